/*
 * Captures the eight arguments of an emoji message between a user and a peer and, once run,
 * forwards them in the same order to ChatSender.saveUserEmoji. The task has no logic of its own
 * beyond that call.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.ChatType;

final class EmojiUserChatTask implements Runnable {
    private final EmojiEntity emoji;
    /**
     * user and peer are both User, so swapping them in create or in the run call still compiles.
     * Keep the argument order matched to saveUserEmoji.
     */
    private final User user;
    private final ChatType chatType;
    private final int index;
    private final String text;
    private final User peer;
    private final long timestamp;
    private final RelationType relation;

    private EmojiUserChatTask(
            final EmojiEntity emoji,
            final User user,
            final ChatType chatType,
            final int index,
            final String text,
            final User peer,
            final long timestamp,
            final RelationType relation
    ) {
        this.emoji = emoji;
        this.user = user;
        this.chatType = chatType;
        this.index = index;
        this.text = text;
        this.peer = peer;
        this.timestamp = timestamp;
        this.relation = relation;
    }

    public static Runnable create(
            final EmojiEntity emoji,
            final User user,
            final ChatType chatType,
            final int index,
            final String text,
            final User peer,
            final long timestamp,
            final RelationType relation
    ) {
        return new EmojiUserChatTask(emoji, user, chatType, index, text, peer, timestamp, relation);
    }

    /**
     * All fields are final and set before create returns, so run forwards exactly the arguments
     * given to create, whenever it executes.
     */
    @Override
    public void run() {
        ChatSender.saveUserEmoji(emoji, user, chatType, index, text, peer, timestamp, relation);
    }

}
