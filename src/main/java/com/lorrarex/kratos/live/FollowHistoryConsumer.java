/*
 * Consumer that hands each FollowHistory to addFollowHistory on one captured FeedList instance, so
 * a stream of histories feeds that single instance.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.FollowHistory;

final class FollowHistoryConsumer implements com.annimon.stream.function.Consumer{private static com.annimon.stream.function.Consumer create(FeedList feedList){ return(new FollowHistoryConsumer(feedList));}
    private final FeedList feedList;

    private FollowHistoryConsumer(FeedList feedList) {
        this.feedList = feedList;
    }

    public static com.annimon.stream.function.Consumer of(FeedList feedList){ return com.lorrarex.kratos.live.FollowHistoryConsumer.create(feedList);}



    @Override
    public void accept(Object followHistory1) {
        // This calls an instance method, so the state changes land on the captured feedList.
        feedList.addFollowHistory((FollowHistory)followHistory1);
    }
}
