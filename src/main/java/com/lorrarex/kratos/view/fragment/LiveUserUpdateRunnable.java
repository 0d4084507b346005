/*
 * Runnable that captures a LiveFragment, a User and a boolean at create time and hands all three
 * to the static LiveFragment.handleUserUpdate when run.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.response.User;

final class LiveUserUpdateRunnable implements Runnable {
    private final LiveFragment fragment;

    private final User user;

    private final boolean flag;

    private LiveUserUpdateRunnable(LiveFragment fragment, User user, boolean flag) {
        this.fragment = fragment;
        this.user = user;
        this.flag = flag;
    }

    public static Runnable create(LiveFragment fragment, User user, boolean flag) {
        return new LiveUserUpdateRunnable(fragment, user, flag);
    }

    @Override
    public void run() {
        // The arguments are fixed at creation, so running it twice repeats the call with the same
        // arguments.
        LiveFragment.handleUserUpdate(fragment, user, flag);
    }
}
