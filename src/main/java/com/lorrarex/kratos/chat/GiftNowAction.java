/*
 * Stores the eight arguments of ChatSender.sendGiftNow in final fields, so the call can run later
 * as a Runnable. Each run passes the same values in the same order, so running one instance twice
 * calls sendGiftNow twice with identical arguments. Instances come from create.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.ChatType;

final class GiftNowAction implements Runnable {
    private final GiftNow giftNow;
    private final User user;
    private final ChatType chatType;
    private final int position;
    private final String content;
    private final User targetUser;
    /**
     * Captured once at creation, so a delayed run still passes this timestamp and not the time at
     * which run actually executes.
     */
    private final long time;
    private final RelationType type;

    private GiftNowAction(GiftNow giftNow, User user, ChatType chatType, int position, String content, User targetUser, long time, RelationType type) {
        this.giftNow = giftNow;
        this.user = user;
        this.chatType = chatType;
        this.position = position;
        this.content = content;
        this.targetUser = targetUser;
        this.time = time;
        this.type = type;
    }

    /**
     * The parameter order must match sendGiftNow; user and targetUser share a type, so swapping
     * them here compiles without error but reverses them in the call.
     */
    public static Runnable create(GiftNow giftNow, User user, ChatType chatType, int position, String content, User targetUser, long time, RelationType type) {
        return new GiftNowAction(giftNow, user, chatType, position, content, targetUser, time, type);
    }

    private static Runnable newInstance(GiftNow giftNow, User user, ChatType chatType, int position, String content, User targetUser, long time, RelationType type) {
        return new GiftNowAction(giftNow, user, chatType, position, content, targetUser, time, type);
    }

    @Override
    public void run() {
        ChatSender.sendGiftNow(this.giftNow, this.user, this.chatType, this.position, this.content, this.targetUser, this.time, this.type);
    }
}
