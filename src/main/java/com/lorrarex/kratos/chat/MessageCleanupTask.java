/*
 * Defers ChatSender.cleanupMessage for one message: create captures the message and run passes it
 * on, with no checks in between.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class MessageCleanupTask implements Runnable {
    private final Message message;

    private MessageCleanupTask(
            final Message message
    ) {
        this.message = message;
    }

    public static Runnable create(
            final Message message
    ) {
        return new MessageCleanupTask(message);
    }

    @Override
    public void run() {
        ChatSender.cleanupMessage(message);
    }

}
