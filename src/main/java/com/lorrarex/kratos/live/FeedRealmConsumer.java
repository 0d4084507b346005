/*
 * Consumer that merges each Feed into one RealmList through FeedList.mergeRealmFeed, using the
 * Realm captured with it.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.Feed;

final class FeedRealmConsumer implements com.annimon.stream.function.Consumer{private static com.annimon.stream.function.Consumer create(io.realm.Realm realm, io.realm.RealmList realmList){ return(new FeedRealmConsumer(realm,realmList));}
    private final io.realm.Realm realm;
    private final io.realm.RealmList realmList;

    private FeedRealmConsumer(io.realm.Realm realm, io.realm.RealmList realmList) {
        this.realm = realm;
        this.realmList = realmList;
    }

    public static com.annimon.stream.function.Consumer of(io.realm.Realm realm,io.realm.RealmList realmList){ return com.lorrarex.kratos.live.FeedRealmConsumer.create(realm,realmList);}



    @Override
    public void accept(Object realmFeed1) {
        // Realm instances are tied to the thread that opened them, so a forEach with this consumer
        // must run on the thread that owns realm.
        FeedList.mergeRealmFeed(realm, realmList, (Feed)realmFeed1);
    }
}
