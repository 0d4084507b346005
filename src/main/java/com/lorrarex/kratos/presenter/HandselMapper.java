/*
 * Shared stateless mapping function applied after HandselFilter in HandselPresenter.loadLocal.
 * Each cached RealmHandselDateTypeUser row becomes the HandselUser that HandselUser.realmValueOf
 * builds, while that Realm instance is still open.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.HandselUser;
import com.lorrarex.kratos.data.api.response.realm.RealmHandselDateTypeUser;

final class HandselMapper implements com.annimon.stream.function.Function {
    private static final HandselMapper INSTANCE = new HandselMapper();

    private HandselMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return HandselUser.realmValueOf((RealmHandselDateTypeUser) o);
    }
}
