/*
 * A Runnable that holds one User and, when run, passes it to the static
 * LiveFragmentPresenter.saveUser, so that the save can be deferred.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

final class UserRunnable implements Runnable {
    private final User user;
    private UserRunnable(User user) {
        this.user = user;
    }
    public static Runnable create(User user) {
        return new UserRunnable(user);
    }
    @Override
    public void run() {
        LiveFragmentPresenter.saveUser(user);
    }
}
