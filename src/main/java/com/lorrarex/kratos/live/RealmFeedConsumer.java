/*
 * Consumer that appends each RealmFeed to one captured FeedList through its instance method
 * appendLiveFeed.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.realm.RealmFeed;

final class RealmFeedConsumer implements com.annimon.stream.function.Consumer{private static com.annimon.stream.function.Consumer create(FeedList feedList){ return(new RealmFeedConsumer(feedList));}
    private final FeedList feedList;

    private RealmFeedConsumer(FeedList feedList) {
        this.feedList = feedList;
    }

    public static com.annimon.stream.function.Consumer of(FeedList feedList){ return com.lorrarex.kratos.live.RealmFeedConsumer.create(feedList);}



    @Override
    public void accept(Object realmFeed) {
        // Elements must be RealmFeed; the captured FeedList instance receives them, not a static
        // helper.
        feedList.appendLiveFeed((RealmFeed)realmFeed);
    }
}
