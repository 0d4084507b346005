/*
 * Stream consumer that hands each User, with the Realm and RealmList fixed at creation, to
 * PrivateLiveUserPresenter.saveUserToRealm, so one forEach pass writes through a single realm into
 * one list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

final class FriendGroupUserConsumer implements com.annimon.stream.function.Consumer {

    /**
     * The realm must stay open, and be used on its own thread, while the stream runs, as Realm
     * requires.
     */
    private final io.realm.Realm realm;

    private final io.realm.RealmList users;

    private FriendGroupUserConsumer(io.realm.Realm realm, io.realm.RealmList users) {
        this.realm = realm;
        this.users = users;
    }

    public static com.annimon.stream.function.Consumer create(io.realm.Realm realm, io.realm.RealmList users) {
        return new FriendGroupUserConsumer(realm, users);
    }

    @Override // com.annimon.stream.function.Consumer
    public void accept(Object user) {
        PrivateLiveUserPresenter.saveUserToRealm(this.realm, this.users, (User) user);
    }
}
