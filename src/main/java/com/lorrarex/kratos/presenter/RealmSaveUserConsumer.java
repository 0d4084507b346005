/*
 * Consumer bound to an open Realm that saves each explore user through saveExploreUser.
 * handleExploreUsers begins the transaction it needs.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

import io.realm.Realm;

final class RealmSaveUserConsumer implements com.annimon.stream.function.Consumer {

    private final Realm realm;

    private RealmSaveUserConsumer(Realm realm) {
        this.realm = realm;
    }

    public static com.annimon.stream.function.Consumer create(Realm realm) {
        return new RealmSaveUserConsumer(realm);
    }

    @Override
    public void accept(Object o) {
        PopularUsersPresenter.saveExploreUser(realm, (UserDetailInfo) o);
    }
}
