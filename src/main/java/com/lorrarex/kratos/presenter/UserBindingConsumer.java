package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

/**
 * Adapts one element of a stream to saveUserToList, holding the realm and target list fixed so
 * each User only needs a cast.
 */
final class UserBindingConsumer implements com.a.a.a.d {
    private final io.realm.g realm;
    private final io.realm.bo data;

    private UserBindingConsumer(io.realm.g realm, io.realm.bo data) {
        this.realm = realm;
        this.data = data;
    }

    public static com.a.a.a.d create(io.realm.g realm, io.realm.bo data) {
        return new UserBindingConsumer(realm, data);
    }

    @Override
    public void accept(Object o) {
        // The cast fails with ClassCastException if the stream carries anything but User.
        PrivateLiveSettingPresenter.saveUserToList(realm, data, (User) o);
    }
}
