package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.FollowHistory;

/**
 * Writes each FollowHistory it is given through the captured realm handle via
 * FeedList.persistFollowHistory, one call per item.
 */
final class FollowHistoryRealmConsumer implements com.a.a.a.d{private static com.a.a.a.d create(io.realm.g realm){ return(new FollowHistoryRealmConsumer(realm));}
    private final io.realm.g realm;

    private FollowHistoryRealmConsumer(io.realm.g realm) {
        this.realm = realm;
    }

    public static com.a.a.a.d of(io.realm.g realm){ return com.lorrarex.kratos.live.FollowHistoryRealmConsumer.create(realm);}



    @Override
    public void accept(Object followHistory1) {
        FeedList.persistFollowHistory(realm, (FollowHistory)followHistory1);
    }
}
