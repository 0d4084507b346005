package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.Feed;

/**
 * Binds a realm handle and a realm list so each Feed passed to accept is merged into that list
 * through FeedList.mergeRealmFeed.
 */
final class FeedRealmConsumer implements com.a.a.a.d{private static com.a.a.a.d create(io.realm.g realm, io.realm.bo realmList){ return(new FeedRealmConsumer(realm,realmList));}
    private final io.realm.g realm;
    private final io.realm.bo realmList;

    private FeedRealmConsumer(io.realm.g realm, io.realm.bo realmList) {
        this.realm = realm;
        this.realmList = realmList;
    }

    public static com.a.a.a.d of(io.realm.g realm,io.realm.bo realmList){ return com.lorrarex.kratos.live.FeedRealmConsumer.create(realm,realmList);}



    @Override
    public void accept(Object realmFeed1) {
        FeedList.mergeRealmFeed(realm, realmList, (Feed)realmFeed1);
    }
}
