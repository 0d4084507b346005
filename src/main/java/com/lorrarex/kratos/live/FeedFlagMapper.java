/*
 * Stream Function mapping each Feed through FeedList.createLiveItem, with the flag chosen once at
 * construction.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.Feed;

final class FeedFlagMapper implements com.annimon.stream.function.Function{private static com.annimon.stream.function.Function create(boolean flag){ return(new FeedFlagMapper(flag));}
    private final boolean flag;

    private FeedFlagMapper(boolean flag) {
        this.flag = flag;
    }

    public static com.annimon.stream.function.Function of(boolean flag){ return com.lorrarex.kratos.live.FeedFlagMapper.create(flag);}



    @Override
    public Object apply(Object feed) {
        // The same flag applies to every element; a non-Feed input throws ClassCastException.
        return FeedList.createLiveItem(flag, (Feed)feed);
    }
}
