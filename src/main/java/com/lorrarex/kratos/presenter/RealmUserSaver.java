/*
 * Consumer that passes each RealmUser of a stream to addUserFromRealm on the
 * PrivateLiveUserPresenter captured at creation; a non-RealmUser element throws
 * ClassCastException, while a null element is passed through.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

final class RealmUserSaver implements com.annimon.stream.function.Consumer {

    private final PrivateLiveUserPresenter presenter;

    private RealmUserSaver(PrivateLiveUserPresenter privateLiveUserPresenter) {
        this.presenter = privateLiveUserPresenter;
    }

    public static com.annimon.stream.function.Consumer create(PrivateLiveUserPresenter privateLiveUserPresenter) {
        return new RealmUserSaver(privateLiveUserPresenter);
    }

    @Override // com.annimon.stream.function.Consumer
    public void accept(Object realmUser) {
        this.presenter.addUserFromRealm((RealmUser) realmUser);
    }
}
