package com.lorrarex.kratos.presenter;

import java.util.Map;

/**
 * For each streamed string key, calls saveEntry with the map and realm captured at creation.
 */
final class RealmMapConsumer implements com.a.a.a.d {

    private final Map map;

    private final io.realm.g realm;

    private RealmMapConsumer(Map map, io.realm.g realm) {
        this.map = map;
        this.realm = realm;
    }

    public static com.a.a.a.d create(Map map, io.realm.g realm) {
        return new RealmMapConsumer(map, realm);
    }

    @Override // com.a.a.a.d
    public void accept(Object obj) {
        PrivateLiveUserPresenter.saveEntry(this.map, this.realm, (String) obj);
    }
}
