package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.realm.RealmFeed;

/**
 * Appends each RealmFeed to the captured FeedList through appendLiveFeed, one call per element.
 */
final class RealmFeedConsumer implements com.a.a.a.d{private static com.a.a.a.d create(FeedList feedList){ return(new RealmFeedConsumer(feedList));}
    private final FeedList feedList;

    private RealmFeedConsumer(FeedList feedList) {
        this.feedList = feedList;
    }

    public static com.a.a.a.d of(FeedList feedList){ return com.lorrarex.kratos.live.RealmFeedConsumer.create(feedList);}



    @Override
    public void accept(Object realmFeed) {
        feedList.appendLiveFeed((RealmFeed)realmFeed);
    }
}
