/*
 * Holds a user, a timestamp, text, an int index and a group and, on run, passes them in that order
 * to ChatSender.saveGroupAudio.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.User;

final class UserGroupChatTask implements Runnable {
    private final User user;
    private final long timestamp;
    private final String text;
    private final int index;
    private final Group group;

    private UserGroupChatTask(
            final User user,
            final long timestamp,
            final String text ,
            final int index,
            final Group group) {
        this.user = user;
        this.timestamp = timestamp;
        this.text = text;
        this.index = index;
        this.group = group;
    }

    /**
     * This parameter order puts timestamp second and group last, unlike the other group tasks, so
     * callers must follow it. The compiler catches a swap only between arguments of different
     * types.
     */
    public static Runnable create(
            final User user,
            final long timestamp,
            final String text ,
            final int index,
            final Group group) {
        return new UserGroupChatTask(user, timestamp, text, index, group);
    }

    @Override
    public void run() {
        ChatSender.saveGroupAudio(user, timestamp, text, index, group);

    }

}
