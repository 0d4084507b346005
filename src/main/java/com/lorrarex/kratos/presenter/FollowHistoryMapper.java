/*
 * A single shared, stateless mapping function that turns each cached RealmFollowHistory row back
 * into a FollowHistory through HistoryPresenter.toFollowHistory. It is used when the history list
 * is rebuilt from the Realm cache.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmFollowHistory;

final class FollowHistoryMapper implements com.annimon.stream.function.Function {

    private static final FollowHistoryMapper INSTANCE = new FollowHistoryMapper();

    private FollowHistoryMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return HistoryPresenter.toFollowHistory((RealmFollowHistory) o);
    }
}
