/*
 * Bundles the eight arguments of a message between a user and a peer and, on run, forwards them in
 * the same order to ChatSender.saveUserMessage, without checking or changing them.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.ChatType;

final class UserChatSendTask implements Runnable {
    private final User user;
    private final String text;
    private final ChatType chatType;
    /**
     * mode is passed through exactly as given, and nothing here checks its range.
     */
    private final int mode;
    private final String label;
    /**
     * user and peer share the User type, and text and label share the String type, so a swapped
     * pair in create or run still compiles. Keep the order matched to saveUserMessage.
     */
    private final User peer;
    private final long timestamp;
    private final RelationType relation;

    private UserChatSendTask(
            final User user,
            final String text,
            final ChatType chatType,
            final int mode,
            final String label,
            final User peer,
            final long timestamp,
            final RelationType relation
    ) {
        this.user = user;
        this.text = text;
        this.chatType = chatType;
        this.mode = mode;
        this.label = label;
        this.peer = peer;
        this.timestamp = timestamp;
        this.relation = relation;
    }

    public static Runnable create(
            final User user,
            final String text,
            final ChatType chatType,
            final int mode,
            final String label,
            final User peer,
            final long timestamp,
            final RelationType relation
    ) {
        return new UserChatSendTask(user, text, chatType, mode, label, peer, timestamp, relation);
    }

    @Override
    public void run() {
        ChatSender.saveUserMessage(user, text, chatType, mode, label, peer, timestamp, relation);
    }

}
