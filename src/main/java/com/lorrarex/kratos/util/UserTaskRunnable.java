/*
 * Binds a manager and a user, so running it calls the static UserManager.runUserTask with both and
 * the work can be handed to anything that runs Runnables.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.response.User;

final class UserTaskRunnable implements Runnable {

    private final UserManager manager;
    private final User user;

    private UserTaskRunnable(UserManager manager, User user) {
        this.manager = manager;
        this.user = user;
    }

    public static Runnable create(UserManager manager, User user) {
        return new UserTaskRunnable(manager, user);
    }

    @Override
    public void run() {
        UserManager.runUserTask(this.manager, this.user);
    }

}
