/*
 * Captures a feed type, an item list and the refresh and fromDb flags, then replays them to each
 * ChangeListener given to accept through FeedList.dispatchFeedChange.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.FeedType;

import java.util.List;

final class FeedTypeConsumer implements com.annimon.stream.function.Consumer{private static com.annimon.stream.function.Consumer create(FeedType feedType,List list,boolean refresh,boolean fromDb){ return(new FeedTypeConsumer(feedType,list,refresh,fromDb));}
    private final FeedType feedType;
    private final List list;
    private final boolean refresh;
    private final boolean fromDb;

    private FeedTypeConsumer(FeedType feedType, List list, boolean refresh, boolean fromDb) {
        this.feedType = feedType;
        this.list = list;
        this.refresh = refresh;
        this.fromDb = fromDb;
    }

    public static com.annimon.stream.function.Consumer of(FeedType feedType,List list,boolean refresh,boolean fromDb){ return com.lorrarex.kratos.live.FeedTypeConsumer.create(feedType,list,refresh,fromDb);}



    @Override
    public void accept(Object listener) {
        // Every listener receives the same captured list and flags, in the order the stream
        // delivers listeners; an element that is not a ChangeListener throws ClassCastException.
        FeedList.dispatchFeedChange(feedType, list, refresh, fromDb, (FeedList.ChangeListener) listener);
    }
}
