/*
 * Wraps one message in a Runnable that calls ChatSender.deleteMessage with it when run. The
 * message reference is fixed at create and not copied.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class MessageDeleteTask implements Runnable {
    private final Message message;

    private MessageDeleteTask(
            final Message message
    ) {
        this.message = message;
    }

    public static Runnable create(
            final Message message
    ) {
        return new MessageDeleteTask(message);
    }

    @Override
    public void run() {
        ChatSender.deleteMessage(message);
    }
}
