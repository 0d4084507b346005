/*
 * Consumer used while caching history page 0: each item, cast to FollowHistory, goes to
 * addHistoryToRealm, which appends its Realm form to the RealmList given at creation.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.FollowHistory;

import io.realm.RealmList;

final class RealmHistoryAdder implements com.annimon.stream.function.Consumer {
    private final RealmList realmList;

    private RealmHistoryAdder(RealmList realmList) {
        this.realmList = realmList;
    }

    public static com.annimon.stream.function.Consumer create(RealmList realmList) {
        return new RealmHistoryAdder(realmList);
    }

    @Override
    public void accept(Object item) {
        ExploreHistoryPresenter.addHistoryToRealm(realmList, (FollowHistory) item);
    }
}
