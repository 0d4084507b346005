package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * Consumer that saves each popular user to Realm. It must run inside a transaction opened by the
 * caller.
 */
final class PopularUserSaveConsumer
        implements com.a.a.a.d {
    private final io.realm.g realm;

    private PopularUserSaveConsumer(io.realm.g realm) {
        this.realm = realm;
    }

    public static com.a.a.a.d of(io.realm.g realm) {
        return new PopularUserSaveConsumer(realm);
    }

    @Override
    public void accept(Object user) {
        PopularUsersPresenter2.savePopularUser(realm, (UserDetailInfo) user);
    }
}
