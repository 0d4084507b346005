/*
 * ResponseCallback bound to one FeedList that forwards code, message and data unchanged to its
 * onLoadFailed.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class CodeListConsumer implements ResponseCallback{private static com.lorrarex.kratos.data.api.ResponseCallback create(FeedList feedList){ return(new CodeListConsumer(feedList));}
    private final FeedList feedList;

    private CodeListConsumer(FeedList feedList) {
        this.feedList = feedList;
    }

    public static com.lorrarex.kratos.data.api.ResponseCallback of(FeedList feedList){ return com.lorrarex.kratos.live.CodeListConsumer.create(feedList);}



    @Override
    public void onResponse(DataClient.Code code,
                           String message,
                           Object data) {
        // The List<LiveItem> cast is unchecked: null passes through, a non-list throws
        // ClassCastException, and a wrong element type surfaces only when the list is read.
        feedList.onLoadFailed(code, message, (List<LiveItem>)data);
    }
}
