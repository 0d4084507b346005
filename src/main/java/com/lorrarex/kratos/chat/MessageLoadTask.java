/*
 * Captures one message so that ChatSender.loadMessage can be run with it later through the
 * Runnable interface. No checks or changes are made here.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class MessageLoadTask implements Runnable {
    private final Message message;

    private MessageLoadTask(
            final Message message
    ) {
        this.message = message;
    }

    public static Runnable create(
            final Message message
    ) {
        return new MessageLoadTask(message);
    }

    @Override
    public void run() {
        ChatSender.loadMessage(message);
    }
}
