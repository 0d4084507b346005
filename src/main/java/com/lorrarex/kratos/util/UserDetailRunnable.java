/*
 * Captures a user and its detail info so that UserManager.updateUserDetail can be run later, by
 * whatever runs this Runnable, with the values fixed at creation.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailRunnable implements Runnable {

    private final User user;
    private final UserDetailInfo info;

    private UserDetailRunnable(User user, UserDetailInfo info) {
        this.user = user;
        this.info = info;
    }

    public static Runnable create(User user, UserDetailInfo info) {
        return new UserDetailRunnable(user, info);
    }

    @Override
    public void run() {
        UserManager.updateUserDetail(this.user, this.info);
    }

}
