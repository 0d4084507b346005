/*
 * Runnable that cacheUserDetail hands to TaskRunner to persist one UserDetailInfo. Its run calls
 * saveUserDetailToRealm, which opens its own Realm instance rather than the presenter's.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class RealmSaveTask implements Runnable {
    private final UserDetailInfo info;
    private RealmSaveTask(UserDetailInfo info) {
        this.info = info;
    }

    public static Runnable create(UserDetailInfo info) {
        return new RealmSaveTask(info);
    }

    @Override
    public void run() {
        UserProfilePresenter.saveUserDetailToRealm(info);
    }
}
