/*
 * Pairs a raw user list with a user and, on run, hands both to ChatSender.updateUserList.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.User;

import java.util.List;

final class UserListUpdateTask implements Runnable {
    /**
     * Only the list reference is stored, so edits to the list between create and run are visible
     * to updateUserList.
     */
    private final List users;
    private final User user;

    private UserListUpdateTask(
            final List users,
            final User user
    ) {
        this.users = users;
        this.user = user;
    }

    public static Runnable create(
            final List users,
            final User user
    ) {
        return new UserListUpdateTask(users, user);
    }

    @Override
    public void run() {
        ChatSender.updateUserList(users, user);
    }

}
