/*
 * SuccessCallback that forwards a successful result to onNextResult on the FeedList it was built
 * with.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ListResultForwarder implements SuccessCallback{private static com.lorrarex.kratos.data.api.SuccessCallback create(FeedList feedList){ return(new ListResultForwarder(feedList));}
    private final FeedList feedList;

    private ListResultForwarder(FeedList feedList) {
        this.feedList = feedList;
    }

    public static com.lorrarex.kratos.data.api.SuccessCallback of(FeedList feedList){ return com.lorrarex.kratos.live.ListResultForwarder.create(feedList);}



    @Override
    public void onSuccess(Object liveItems) {
        // Unchecked cast: a non-list result throws ClassCastException, while null is passed
        // through.
        feedList.onNextResult((List<LiveItem>)liveItems);
    }
}
