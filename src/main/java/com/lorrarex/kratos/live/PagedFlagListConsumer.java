/*
 * Captures a list, the refresh and fromDb flags, and an offset and count, then replays them to
 * each RecentListener through FeedList.dispatchRecentChange.
 */
package com.lorrarex.kratos.live;

import java.util.List;

final class PagedFlagListConsumer implements com.annimon.stream.function.Consumer{private static com.annimon.stream.function.Consumer create(List list,boolean refresh,boolean fromDb,int offset,int count){ return(new PagedFlagListConsumer(list,refresh,fromDb,offset,count));}
    private final List list;
    private final boolean refresh;
    private final boolean fromDb;
    private final int offset;
    private final int count;

    private PagedFlagListConsumer(List list, boolean refresh, boolean fromDb, int offset, int count) {
        this.list = list;
        this.refresh = refresh;
        this.fromDb = fromDb;
        this.offset = offset;
        this.count = count;
    }

    public static com.annimon.stream.function.Consumer of(List list,boolean refresh,boolean fromDb,int offset,int count){ return com.lorrarex.kratos.live.PagedFlagListConsumer.create(list,refresh,fromDb,offset,count);}



    @Override
    public void accept(Object listener) {
        // All five captured values are the same for every listener; offset and count are passed on
        // as given with no range check here, and an element that is not a RecentListener throws
        // ClassCastException.
        FeedList.dispatchRecentChange(list, refresh, fromDb, offset, count, (FeedList.RecentListener) listener);
    }
}
