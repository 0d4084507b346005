/*
 * Captures a sender, a receiver, a timestamp, two strings, two int indexes and a relation type. On
 * run, it forwards them in the same order to ChatSender.saveUserAudio.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;

final class UserPairChatTask implements Runnable {
    private final User sender;
    private final User receiver;
    private final long timestamp;
    private final String text;
    private final String extra;
    /**
     * startIndex and endIndex are stored as given. Nothing here checks that start is not greater
     * than end, or that either is non-negative.
     */
    private final int startIndex;
    private final int endIndex;
    private final RelationType relation;

    private UserPairChatTask(
            final User sender,
            final User receiver,
            final long timestamp,
            final String text,
            final String extra,
            final int startIndex,
            final int endIndex,
            final RelationType relation
    ) {
        this.sender = sender;
        this.receiver = receiver;
        this.timestamp = timestamp;
        this.text = text;
        this.extra = extra;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.relation = relation;
    }

    /**
     * sender and receiver share one type, as do text and extra and the two indexes, so swapping
     * either member of a pair in a call compiles silently.
     */
    public static Runnable create(
            final User sender,
            final User receiver,
            final long timestamp,
            final String text,
            final String extra,
            final int startIndex,
            final int endIndex,
            final RelationType relation) {
        return new UserPairChatTask(sender, receiver, timestamp, text, extra, startIndex, endIndex, relation);
    }

    @Override
    public void run() {
        ChatSender.saveUserAudio(sender, receiver, timestamp, text, extra, startIndex, endIndex, relation);

    }
}
