/*
 * Holds a user, text, chat type, group and timestamp, and on run forwards them unchanged to
 * ChatSender.saveGroupMessage. Nothing is validated or transformed here, so a null text or group
 * reaches that method as is.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.ChatType;

final class GroupChatSendTask implements Runnable {
    private final User user;
    private final String text;
    private final ChatType chatType;
    private final Group group;
    private final long timestamp;

    private GroupChatSendTask(
            final User user,
            final String text,
            final ChatType chatType,
            final Group group,
            final long timestamp
    ) {
        this.user = user;
        this.text = text;
        this.chatType = chatType;
        this.group = group;
        this.timestamp = timestamp;
    }

    /**
     * create hides the private constructor and exposes only Runnable, so the result can be handed
     * to anything that accepts a Runnable.
     */
    public static Runnable create(
            final User user,
            final String text,
            final ChatType chatType,
            final Group group,
            final long timestamp
    ) {
        return new GroupChatSendTask(user, text, chatType, group, timestamp);
    }

    @Override
    public void run() {
        ChatSender.saveGroupMessage(user, text, chatType, group, timestamp);
    }

}
