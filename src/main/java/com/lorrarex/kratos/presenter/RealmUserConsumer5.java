package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

/**
 * For each streamed User, calls addUser with the realm and user collection captured at creation.
 */
final class RealmUserConsumer5 implements com.a.a.a.d {

    private final io.realm.g realm;

    private final io.realm.bo users;

    private RealmUserConsumer5(io.realm.g realm, io.realm.bo users) {
        this.realm = realm;
        this.users = users;
    }

    public static com.a.a.a.d create(io.realm.g realm, io.realm.bo users) {
        return new RealmUserConsumer5(realm, users);
    }

    @Override // com.a.a.a.d
    public void accept(Object obj) {
        PrivateLiveUserPresenter.addUser(this.realm, this.users, (User) obj);
    }
}
