/*
 * A Runnable whose run forwards the captured message to ChatSender.markUploadFailedById. The class
 * name and the called method differ, so trace behaviour by the call.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class MessageNotifyTask implements Runnable {
    private final Message message;

    private MessageNotifyTask(
            final Message message
    ) {
        this.message = message;
    }
    public static Runnable create(
            final Message message
    ) {
        return new MessageNotifyTask(message);
    }

    @Override
    public void run() {
        ChatSender.markUploadFailedById(message);
    }
}
