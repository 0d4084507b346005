/*
 * A Runnable whose run passes the message captured by create to ChatSender.markMessage, with
 * nothing done before or after the call.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class MessageMarkTask implements Runnable {
    private final Message message;

    private MessageMarkTask(
            final Message message
    ) {
        this.message = message;
    }

    public static Runnable create(
            final Message message
    ) {
        return new MessageMarkTask(message);
    }

    @Override
    public void run() {
        ChatSender.markMessage(message);
    }
}
