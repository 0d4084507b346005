/*
 * Packs an emoji, chat type, user, group and timestamp into a Runnable and, when run, passes them
 * unchanged to ChatSender.saveGroupEmoji.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.ChatType;

final class EmojiGroupChatTask implements Runnable {
    private final EmojiEntity emoji;
    private final ChatType chatType;
    private final User user;
    private final Group group;
    /**
     * The timestamp is passed through as a long, with no unit conversion or check applied here.
     */
    private final long timestamp;

    private EmojiGroupChatTask(
            final EmojiEntity emoji,
            final ChatType chatType,
            final User user,
            final Group group,
            final long timestamp
    ) {
        this.emoji = emoji;
        this.chatType = chatType;
        this.user = user;
        this.group = group;
        this.timestamp = timestamp;
    }

    /**
     * The constructor is private, so this factory is the way to build one. It returns the plain
     * Runnable type, so callers depend on nothing else.
     */
    public static Runnable create(
            final EmojiEntity emoji,
            final ChatType chatType,
            final User user,
            final Group group,
            final long timestamp
    ) {
        return new EmojiGroupChatTask(emoji, chatType, user, group, timestamp);
    }

    @Override
    public void run() {
        ChatSender.saveGroupEmoji(emoji, chatType, user, group, timestamp);
    }

}
