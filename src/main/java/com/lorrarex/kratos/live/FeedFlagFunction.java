/*
 * Maps each Feed in a stream through FeedList.access$7200, passing a boolean fixed at construction
 * so one flag applies to every element.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.Feed;

final class FeedFlagFunction implements com.annimon.stream.function.Function {
    private final boolean flag;

    private FeedFlagFunction(boolean flag){this.flag=flag;}

    public static com.annimon.stream.function.Function of(boolean flag){return new FeedFlagFunction(flag);}

    private static com.annimon.stream.function.Function ofInternal(boolean flag){return new FeedFlagFunction(flag);}

    /**
     * Callers see only Object, whatever access$7200 returns.
     */
    @Override
    public Object apply(Object feed){return FeedList.access$7200(this.flag,(Feed)feed);}
}
