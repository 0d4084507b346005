package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Group;

/**
 * Passes each Group from a stream to saveGroupToRealm with the realm held fixed.
 */
final class GroupRealmConsumer2 implements com.a.a.a.d {
    private final io.realm.g realm;

    private GroupRealmConsumer2(io.realm.g realm) {
        this.realm = realm;
    }

    public static com.a.a.a.d create(io.realm.g realm) {
        return new GroupRealmConsumer2(realm);
    }

    @Override
    public void accept(Object o) {
        PrivateLiveSettingPresenter.saveGroupToRealm(realm, (Group) o);
    }
}
