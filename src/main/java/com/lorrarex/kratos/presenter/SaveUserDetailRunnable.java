/*
 * Deferred task that deductBalance posts after a coin purchase. When run, it stores the updated
 * UserDetailInfo in AppPreferences through saveUserDetail.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class SaveUserDetailRunnable implements Runnable {

    private final UserDetailInfo info;

    private SaveUserDetailRunnable(UserDetailInfo info) {
        this.info = info;
    }

    public static Runnable create(UserDetailInfo info) {
        return new SaveUserDetailRunnable(info);
    }

    @Override
    public void run() {
        LiveThemeDetailPresenter.saveUserDetail(info);
    }
}
