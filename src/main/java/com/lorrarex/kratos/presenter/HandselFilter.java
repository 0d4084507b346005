/*
 * Shared stateless predicate used by HandselPresenter.loadLocal. It keeps a cached
 * RealmHandselDateTypeUser row only when hasUserInfo finds that the row's user basic info is
 * non-null.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmHandselDateTypeUser;

final class HandselFilter implements com.annimon.stream.function.Predicate {
    private static final HandselFilter INSTANCE = new HandselFilter();

    private HandselFilter() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        return HandselPresenter.hasUserInfo((RealmHandselDateTypeUser) o);
    }
}
