/*
 * Consumer bound to one Realm instance that writes each UserDetailInfo it receives through
 * PopularUsersPresenter2.savePopularUser. The caller must begin a transaction on that Realm before
 * the stream runs and commit it afterwards.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class PopularUserSaveConsumer
        implements com.annimon.stream.function.Consumer {
    /**
     * Used only for the stream pass; opening and closing this Realm stay with the caller.
     */
    private final io.realm.Realm realm;

    private PopularUserSaveConsumer(io.realm.Realm realm) {
        this.realm = realm;
    }

    public static com.annimon.stream.function.Consumer of(io.realm.Realm realm) {
        return new PopularUserSaveConsumer(realm);
    }

    @Override
    public void accept(Object user) {
        PopularUsersPresenter2.savePopularUser(realm, (UserDetailInfo) user);
    }
}
