/*
 * Consumer that passes each FollowHistory, together with one captured Realm, to
 * FeedList.persistFollowHistory.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.FollowHistory;

final class FollowHistoryRealmConsumer implements com.annimon.stream.function.Consumer{private static com.annimon.stream.function.Consumer create(io.realm.Realm realm){ return(new FollowHistoryRealmConsumer(realm));}
    private final io.realm.Realm realm;

    private FollowHistoryRealmConsumer(io.realm.Realm realm) {
        this.realm = realm;
    }

    public static com.annimon.stream.function.Consumer of(io.realm.Realm realm){ return com.lorrarex.kratos.live.FollowHistoryRealmConsumer.create(realm);}



    @Override
    public void accept(Object followHistory1) {
        // The same Realm is reused for every element, so the whole forEach must run on the thread
        // that opened it, as Realm requires.
        FeedList.persistFollowHistory(realm, (FollowHistory)followHistory1);
    }
}
