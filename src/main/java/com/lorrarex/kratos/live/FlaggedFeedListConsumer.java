/*
 * Captures a FeedList and a boolean at creation, then on success passes that boolean and the
 * result list to the FeedList's onGamePageLoaded.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class FlaggedFeedListConsumer implements SuccessCallback {
    private final FeedList manager;
    /**
     * Fixed per callback, so a request needing another value needs its own instance from of.
     */
    private final boolean flag;

    private FlaggedFeedListConsumer(FeedList manager,boolean flag){this.manager=manager;this.flag=flag;}

    public static SuccessCallback of(FeedList manager,boolean flag){return new FlaggedFeedListConsumer(manager,flag);}

    private static SuccessCallback ofInternal(FeedList manager,boolean flag){return new FlaggedFeedListConsumer(manager,flag);}

    @Override
    public void onSuccess(Object obj){this.manager.onGamePageLoaded(this.flag,(List)obj);}
}
