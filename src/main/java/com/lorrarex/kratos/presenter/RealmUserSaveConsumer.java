package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * Consumer that writes each explore user to Realm. It must run inside a transaction opened by the
 * caller.
 */
final class RealmUserSaveConsumer
        implements com.a.a.a.d {
    private final io.realm.g realm;

    private RealmUserSaveConsumer(io.realm.g realm) {
        this.realm = realm;
    }

    public static com.a.a.a.d of(io.realm.g realm) {
        return new RealmUserSaveConsumer(realm);
    }

    @Override
    public void accept(Object user) {
        PopularUsersPresenter2.saveExploreUser(realm, (UserDetailInfo) user);
    }
}
