/*
 * Captures a code, message and item list once and replays them to each listener through
 * FeedList.dispatchFeedsFailed, so one failure reaches a whole stream of listeners.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.DataClient;

import java.util.List;

final class CodeListResultConsumer implements com.annimon.stream.function.Consumer{private static com.annimon.stream.function.Consumer create(DataClient.Code code,String message,List list){ return(new CodeListResultConsumer(code,message,list));}
    private final DataClient.Code code;
    private final String message;
    private final List list;

    private CodeListResultConsumer(DataClient.Code code, String message, List list) {
        this.code = code;
        this.message = message;
        this.list = list;
    }

    public static com.annimon.stream.function.Consumer of(DataClient.Code code,String message,List list){ return com.lorrarex.kratos.live.CodeListResultConsumer.create(code,message,list);}



    @Override
    public void accept(Object listener) {
        // Every listener gets the same captured values; a listener that is not a FeedListener
        // throws ClassCastException.
        FeedList.dispatchFeedsFailed(code, message, list, (FeedList.FeedListener) listener);
    }
}
