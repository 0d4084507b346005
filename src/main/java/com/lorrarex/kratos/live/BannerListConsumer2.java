/*
 * Hands each Banner that a stream delivers, together with the list captured at creation, to
 * FeedList.access$7800.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.Banner;

import java.util.List;

final class BannerListConsumer2 implements com.annimon.stream.function.Consumer {
    private final List banners;

    private BannerListConsumer2(List banners){this.banners=banners;}

    public static com.annimon.stream.function.Consumer of(List banners){return new BannerListConsumer2(banners);}

    private static com.annimon.stream.function.Consumer ofInternal(List banners){return new BannerListConsumer2(banners);}

    /**
     * An element that is not a Banner fails the cast with ClassCastException before FeedList is
     * reached.
     */
    @Override
    public void accept(Object obj){FeedList.access$7800(this.banners,(Banner)obj);}
}
