/*
 * Consumer over map keys that passes each String key, with the Map and Realm captured at creation,
 * to the static PrivateLiveUserPresenter.saveGroup, so every key in one pass is handled with the
 * same map and realm.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class RealmMapConsumer implements com.annimon.stream.function.Consumer {

    private final Map map;

    private final io.realm.Realm realm;

    private RealmMapConsumer(Map map, io.realm.Realm realm) {
        this.map = map;
        this.realm = realm;
    }

    public static com.annimon.stream.function.Consumer create(Map map, io.realm.Realm realm) {
        return new RealmMapConsumer(map, realm);
    }

    @Override // com.annimon.stream.function.Consumer
    public void accept(Object key) {
        PrivateLiveUserPresenter.saveGroup(this.map, this.realm, (String) key);
    }
}
