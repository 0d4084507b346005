/*
 * Consumer tied to one open Realm that upserts each UserDetailInfo via
 * PopularUsersPresenter2.saveExploreUser. onExploreUsersLoaded runs it between beginTransaction
 * and commitTransaction, which the write requires.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class RealmUserSaveConsumer
        implements com.annimon.stream.function.Consumer {
    private final io.realm.Realm realm;

    private RealmUserSaveConsumer(io.realm.Realm realm) {
        this.realm = realm;
    }

    public static com.annimon.stream.function.Consumer of(io.realm.Realm realm) {
        return new RealmUserSaveConsumer(realm);
    }

    @Override
    public void accept(Object user) {
        PopularUsersPresenter2.saveExploreUser(realm, (UserDetailInfo) user);
    }
}
