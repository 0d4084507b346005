package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmFollowHistory;

/**
 * Maps a stored RealmFollowHistory to a FollowHistory; one shared instance, as it has no state.
 */
final class FollowHistoryMapper implements com.a.a.a.e {

    private static final FollowHistoryMapper INSTANCE = new FollowHistoryMapper();

    private FollowHistoryMapper() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return HistoryPresenter.toFollowHistory((RealmFollowHistory) o);
    }
}
