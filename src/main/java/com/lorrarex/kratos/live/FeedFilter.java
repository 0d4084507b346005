/*
 * Single shared Predicate that keeps only the Feeds that FeedList.isLive accepts.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.Feed;

final class FeedFilter implements com.annimon.stream.function.Predicate{private FeedFilter(){}
    private static final FeedFilter INSTANCE;

    static {
        // Created once; it holds no fields, so one instance serves every stream.
        INSTANCE = new FeedFilter();
    }

    public static com.annimon.stream.function.Predicate instance(){ return FeedFilter.INSTANCE;}



    @Override
    public boolean test(Object feed) {
        return FeedList.isLive((Feed)feed);
    }
}
