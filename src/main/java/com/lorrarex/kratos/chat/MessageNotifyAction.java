/*
 * Wraps one Message in a Runnable that calls ChatSender.notifyMessage when run, so the
 * notification can be scheduled apart from the place where the message was obtained.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class MessageNotifyAction implements Runnable {
    private final Message message;

    private MessageNotifyAction(Message message) {
        this.message = message;
    }

    public static Runnable create(Message message) {
        return new MessageNotifyAction(message);
    }

    private static Runnable newInstance(Message message) {
        return new MessageNotifyAction(message);
    }

    @Override
    public void run() {
        ChatSender.notifyMessage(this.message);
    }
}
