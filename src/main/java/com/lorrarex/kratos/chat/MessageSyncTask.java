/*
 * Defers ChatSender.syncMessage for one message: create stores the reference and run passes it on
 * unchanged.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class MessageSyncTask implements Runnable {
    private final Message message;


    private MessageSyncTask(final Message message) {
        this.message = message;
    }
    public static Runnable create(final Message message) {
        return new MessageSyncTask(message);
    }

    @Override
    public void run() {
        ChatSender.syncMessage(message);
    }
}
