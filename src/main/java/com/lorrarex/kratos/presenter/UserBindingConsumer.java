/*
 * Stream Consumer bound to one Realm and one RealmList. Each User it receives is passed with both
 * to PrivateLiveSettingPresenter.saveUserToList, so every user in the stream is written against
 * the same realm and list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

final class UserBindingConsumer implements com.annimon.stream.function.Consumer {
    private final io.realm.Realm realm;
    private final io.realm.RealmList data;

    private UserBindingConsumer(io.realm.Realm realm, io.realm.RealmList data) {
        this.realm = realm;
        this.data = data;
    }

    public static com.annimon.stream.function.Consumer create(io.realm.Realm realm, io.realm.RealmList data) {
        return new UserBindingConsumer(realm, data);
    }

    @Override
    public void accept(Object o) {
        PrivateLiveSettingPresenter.saveUserToList(realm, data, (User) o);
    }
}
