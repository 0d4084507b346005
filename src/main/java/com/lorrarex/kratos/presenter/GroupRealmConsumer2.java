/*
 * Stream Consumer bound to one Realm instance. For each Group it receives it calls
 * PrivateLiveSettingPresenter.saveGroupToRealm with that realm, so a whole stream of groups is
 * written through the same Realm.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Group;

final class GroupRealmConsumer2 implements com.annimon.stream.function.Consumer {
    private final io.realm.Realm realm;

    private GroupRealmConsumer2(io.realm.Realm realm) {
        this.realm = realm;
    }

    public static com.annimon.stream.function.Consumer create(io.realm.Realm realm) {
        return new GroupRealmConsumer2(realm);
    }

    @Override
    public void accept(Object o) {
        PrivateLiveSettingPresenter.saveGroupToRealm(realm, (Group) o);
    }
}
