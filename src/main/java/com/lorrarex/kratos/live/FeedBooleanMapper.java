/*
 * Stream Function that turns each Feed into FeedList.createHotItem's result, with the boolean flag
 * fixed when the mapper is built.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.Feed;

final class FeedBooleanMapper implements com.annimon.stream.function.Function{private static com.annimon.stream.function.Function create(boolean flag){ return(new FeedBooleanMapper(flag));}
    private final boolean flag;

    private FeedBooleanMapper(boolean flag) {
        this.flag = flag;
    }

    public static com.annimon.stream.function.Function of(boolean flag){ return com.lorrarex.kratos.live.FeedBooleanMapper.create(flag);}



    @Override
    public Object apply(Object feed1) {
        // Input must be a Feed; any other type fails the cast.
        return FeedList.createHotItem(flag, (Feed)feed1);
    }
}
