/*
 * Binds one list to FeedList.insertLiveBanner as a stream Consumer, so a forEach over banners
 * inserts each one into that list; of and create only wrap the constructor.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.Banner;

import java.util.List;

final class BannerListConsumer implements com.annimon.stream.function.Consumer{private static com.annimon.stream.function.Consumer create(List list){ return(new BannerListConsumer(list));}
    private final List list;

    private BannerListConsumer(List list) {
        this.list = list;
    }

    public static com.annimon.stream.function.Consumer of(List list){ return com.lorrarex.kratos.live.BannerListConsumer.create(list);}



    @Override
    public void accept(Object banner1) {
        // Elements that are not Banner fail here with ClassCastException.
        FeedList.insertLiveBanner(list, (Banner)banner1);
    }
}
