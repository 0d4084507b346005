/*
 * Stateless shared Function that turns each RealmFollowHistory into a FollowHistory through
 * ExploreHistoryPresenter.toFollowHistory when the Realm cache is read back.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmFollowHistory;

final class RealmHistoryMapper implements com.annimon.stream.function.Function {
    private static final RealmHistoryMapper INSTANCE = new RealmHistoryMapper();

    private RealmHistoryMapper() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ExploreHistoryPresenter.toFollowHistory((RealmFollowHistory) input);
    }
}
