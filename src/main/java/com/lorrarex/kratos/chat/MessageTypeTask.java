package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.socket.request.ChatType;

/**
 * Captures the message and its chat type together so ChatSender.sendChatMessage later
 * gets the same pair on a task thread.
 */
final class MessageTypeTask implements Runnable {

    private final Message message;
    private final ChatType type;

    public static Runnable create(Message message, ChatType type) {
        return new MessageTypeTask(message, type);
    }

    private MessageTypeTask(Message message, ChatType type) {
        this.message = message;
        this.type = type;
    }

    @Override
    public void run() {
        ChatSender.sendChatMessage(message, type);
    }
}
