package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.HandselUser;
import com.lorrarex.kratos.data.api.response.realm.RealmHandselDateTypeUser;

/**
 * Singleton mapper from cached Realm rows to HandselUser.
 */
final class HandselMapper implements com.a.a.a.e {
    private static final HandselMapper INSTANCE = new HandselMapper();

    private HandselMapper() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return HandselUser.realmValueOf((RealmHandselDateTypeUser) o);
    }
}
