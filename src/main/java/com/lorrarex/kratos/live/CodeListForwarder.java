/*
 * ResponseCallback bound to one FeedList that forwards every response's code, message and data to
 * its onFollowError.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class CodeListForwarder implements ResponseCallback{private static com.lorrarex.kratos.data.api.ResponseCallback create(FeedList feedList){ return(new CodeListForwarder(feedList));}
    private final FeedList feedList;

    private CodeListForwarder(FeedList feedList) {
        this.feedList = feedList;
    }

    public static com.lorrarex.kratos.data.api.ResponseCallback of(FeedList feedList){ return com.lorrarex.kratos.live.CodeListForwarder.create(feedList);}



    @Override
    public void onResponse(DataClient.Code code,
                           String message,
                           Object data) {
        // Unchecked cast: null data is passed on as null, data that is not a List throws here, and
        // bad element types show up only later.
        feedList.onFollowError(code, message, (List<LiveItem>)data);
    }
}
