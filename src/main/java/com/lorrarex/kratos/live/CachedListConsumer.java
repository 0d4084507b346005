/*
 * Replays one captured feeds list to every listener given to accept, through
 * FeedList.dispatchFeedsLoaded, so a stream of listeners all receive the same result.
 */
package com.lorrarex.kratos.live;

import java.util.List;

final class CachedListConsumer implements com.annimon.stream.function.Consumer{private static com.annimon.stream.function.Consumer create(List feeds){ return(new CachedListConsumer(feeds));}
    private final List feeds;

    private CachedListConsumer(List feeds) {
        this.feeds = feeds;
    }

    public static com.annimon.stream.function.Consumer of(List feeds){ return com.lorrarex.kratos.live.CachedListConsumer.create(feeds);}



    @Override
    public void accept(Object listener) {
        // Each element must be a FeedList.FeedListener or the cast throws.
        FeedList.dispatchFeedsLoaded(feeds, (FeedList.FeedListener) listener);
    }
}
