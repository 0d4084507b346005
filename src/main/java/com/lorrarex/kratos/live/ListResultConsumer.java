/*
 * SuccessCallback bound to one FeedList that delivers each successful result to its
 * onRecentPageResult.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ListResultConsumer implements SuccessCallback{private static com.lorrarex.kratos.data.api.SuccessCallback create(FeedList feedList){ return(new ListResultConsumer(feedList));}
    private final FeedList feedList;

    private ListResultConsumer(FeedList feedList) {
        this.feedList = feedList;
    }

    public static com.lorrarex.kratos.data.api.SuccessCallback of(FeedList feedList){ return com.lorrarex.kratos.live.ListResultConsumer.create(feedList);}



    @Override
    public void onSuccess(Object liveItems) {
        // The result is cast unchecked to List<LiveItem>; a null result is passed on as null.
        feedList.onRecentPageResult((List<LiveItem>)liveItems);
    }
}
