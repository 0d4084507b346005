/*
 * A Runnable whose run forwards the captured message to ChatSender.markUploadFailedByLocalId
 * rather than to a save method, so trace behaviour by that call.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class MessageSaveTask implements Runnable {
    private final Message message;

    private MessageSaveTask(
            final Message message
    ) {
        this.message = message;
    }
    public static Runnable create(
            final Message message
    ) {
        return new MessageSaveTask(message);
    }

    @Override
    public void run() {
        ChatSender.markUploadFailedByLocalId(message);
    }
}
