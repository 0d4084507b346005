/*
 * A per-element consumer for a stream of FollowHistory entries. It converts each entry through
 * HistoryPresenter.addToRealmList and appends it to the RealmList given at creation.
 * HistoryPresenter then stores that list as the cached first page inside its open write
 * transaction.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.FollowHistory;
import com.lorrarex.kratos.data.api.response.realm.RealmFollowHistory;
import io.realm.RealmList;

final class RealmHistoryConsumer implements com.annimon.stream.function.Consumer {

    private final RealmList<RealmFollowHistory> realmList;

    private RealmHistoryConsumer(RealmList<RealmFollowHistory> realmList) {
        this.realmList = realmList;
    }

    public static com.annimon.stream.function.Consumer of(RealmList<RealmFollowHistory> realmList) {
        return new RealmHistoryConsumer(realmList);
    }

    @Override
    public void accept(Object followHistory) {
        HistoryPresenter.addToRealmList(realmList, (FollowHistory) followHistory);
    }
}
