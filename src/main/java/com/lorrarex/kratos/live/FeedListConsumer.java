/*
 * Success callback that casts the loaded result to List and hands it, with the FeedList that built
 * this callback, to FeedList.access$7600.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class FeedListConsumer implements SuccessCallback {
    private final FeedList manager;

    private FeedListConsumer(FeedList manager){this.manager=manager;}

    public static SuccessCallback of(FeedList manager){return new FeedListConsumer(manager);}

    private static SuccessCallback ofInternal(FeedList manager){return new FeedListConsumer(manager);}

    /**
     * Null data passes the cast and arrives as null.
     */
    @Override
    public void onSuccess(Object obj){FeedList.access$7600(this.manager,(List)obj);}
}
