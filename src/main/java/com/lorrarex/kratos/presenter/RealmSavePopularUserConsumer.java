/*
 * Consumer bound to an open Realm that saves each user through saveUserPopular. The caller must
 * already have begun a transaction, as handleUsers does.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

import io.realm.Realm;

final class RealmSavePopularUserConsumer implements com.annimon.stream.function.Consumer {

    private final Realm realm;

    private RealmSavePopularUserConsumer(Realm realm) {
        this.realm = realm;
    }

    public static com.annimon.stream.function.Consumer create(Realm realm) {
        return new RealmSavePopularUserConsumer(realm);
    }

    @Override
    public void accept(Object o) {
        PopularUsersPresenter.saveUserPopular(realm, (UserDetailInfo) o);
    }
}
