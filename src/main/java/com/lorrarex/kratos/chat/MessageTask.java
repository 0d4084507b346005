package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

/**
 * Holds one message until ChatSender.dispatchMessage runs on a task thread.
 */
final class MessageTask implements Runnable {
    private final Message message;

    public static Runnable create(Message message) {
        return new MessageTask(message);
    }

    private MessageTask(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        ChatSender.dispatchMessage(message);
    }
}
