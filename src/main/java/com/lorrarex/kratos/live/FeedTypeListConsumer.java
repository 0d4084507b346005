/*
 * Carries two lists, list and otherList, with a feed type and the refresh and fromDb flags, and
 * replays all of them to each ChangeListener via FeedList.dispatchFollowChange.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.FeedType;

import java.util.List;

final class FeedTypeListConsumer implements com.annimon.stream.function.Consumer{private static com.annimon.stream.function.Consumer create(FeedType feedType,List list,List otherList,boolean refresh,boolean fromDb){ return(new FeedTypeListConsumer(feedType,list,otherList,refresh,fromDb));}
    private final FeedType feedType;
    private final List list;
    private final List otherList;
    private final boolean refresh;
    private final boolean fromDb;

    private FeedTypeListConsumer(FeedType feedType, List list, List otherList, boolean refresh, boolean fromDb) {
        this.feedType = feedType;
        this.list = list;
        this.otherList = otherList;
        this.refresh = refresh;
        this.fromDb = fromDb;
    }

    public static com.annimon.stream.function.Consumer of(FeedType feedType,List list,List otherList,boolean refresh,boolean fromDb){ return com.lorrarex.kratos.live.FeedTypeListConsumer.create(feedType,list,otherList,refresh,fromDb);}



    @Override
    public void accept(Object listener) {
        // Argument order matters: list precedes otherList and refresh precedes fromDb, matching
        // dispatchFollowChange; swapping the two booleans would still compile.
        FeedList.dispatchFollowChange(feedType, list, otherList, refresh, fromDb, (FeedList.ChangeListener) listener);
    }
}
