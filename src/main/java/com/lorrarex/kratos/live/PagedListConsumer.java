/*
 * Captures a list, a refresh flag, an offset and a count, and replays them to each HotListener
 * through FeedList.dispatchHotChange.
 */
package com.lorrarex.kratos.live;

import java.util.List;

final class PagedListConsumer implements com.annimon.stream.function.Consumer{private static com.annimon.stream.function.Consumer create(List list,boolean refresh,int offset,int count){ return(new PagedListConsumer(list,refresh,offset,count));}
    private final List list;
    private final boolean refresh;
    private final int offset;
    private final int count;

    private PagedListConsumer(List list, boolean refresh, int offset, int count) {
        this.list = list;
        this.refresh = refresh;
        this.offset = offset;
        this.count = count;
    }

    public static com.annimon.stream.function.Consumer of(List list,boolean refresh,int offset,int count){ return com.lorrarex.kratos.live.PagedListConsumer.create(list,refresh,offset,count);}



    @Override
    public void accept(Object listener) {
        // This dispatch has no fromDb flag; offset and count pass through unchecked, and any
        // element that is not a HotListener fails the cast.
        FeedList.dispatchHotChange(list, refresh, offset, count, (FeedList.HotListener) listener);
    }
}
