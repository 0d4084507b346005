/*
 * Runnable that, when run, passes the UserDetailInfo captured at construction to the static
 * ChatDetailPresenter.saveUserDetailToRealm; it needs no presenter instance, only the info object.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailTask implements Runnable {

    private final UserDetailInfo info;

    private UserDetailTask(
            UserDetailInfo info) {
        this.info = info;
    }

    public static Runnable of(UserDetailInfo info) {
        return new UserDetailTask(info);
    }

    private static Runnable create(UserDetailInfo info) {
        return new UserDetailTask(info);
    }

    @Override
    public void run() {
        ChatDetailPresenter.saveUserDetailToRealm(info);
    }
}
