/*
 * A Runnable that passes the message fixed at create to ChatSender.updateMessage when run, with no
 * checks of its own.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class MessageUpdateTask implements Runnable {
    private final Message message;

    private MessageUpdateTask(final Message message) {
        this.message = message;
    }

    public static Runnable create(final Message message) {
        return new MessageUpdateTask(message);
    }

    @Override
    public void run() {
        ChatSender.updateMessage(message);
    }
}
