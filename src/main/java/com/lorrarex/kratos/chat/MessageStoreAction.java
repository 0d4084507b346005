/*
 * Wraps one Message in a Runnable that calls ChatSender.storeMessage when run, so storing can be
 * scheduled separately; each run stores the same captured reference again.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class MessageStoreAction implements Runnable {
    private final Message message;

    private MessageStoreAction(Message message) {
        this.message = message;
    }

    public static Runnable create(Message message) {
        return new MessageStoreAction(message);
    }

    private static Runnable newInstance(Message message) {
        return new MessageStoreAction(message);
    }

    @Override
    public void run() {
        ChatSender.storeMessage(this.message);
    }
}
