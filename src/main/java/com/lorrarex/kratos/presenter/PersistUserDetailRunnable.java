/*
 * Deferred task that deductBalance posts after a diamond purchase. When run, it writes the updated
 * UserDetailInfo to AppPreferences through persistUserDetail.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class PersistUserDetailRunnable implements Runnable {

    private final UserDetailInfo info;

    private PersistUserDetailRunnable(UserDetailInfo info) {
        this.info = info;
    }

    public static Runnable create(UserDetailInfo info) {
        return new PersistUserDetailRunnable(info);
    }

    @Override
    public void run() {
        LiveThemeDetailPresenter.persistUserDetail(info);
    }
}
