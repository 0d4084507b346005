package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.Banner;

import java.util.List;

/**
 * Inserts each Banner into the captured list through FeedList.insertLiveBanner; the list is
 * changed in place.
 */
final class BannerListConsumer implements com.a.a.a.d{private static com.a.a.a.d create(List list){ return(new BannerListConsumer(list));}
    private final List list;

    private BannerListConsumer(List list) {
        this.list = list;
    }

    public static com.a.a.a.d of(List list){ return com.lorrarex.kratos.live.BannerListConsumer.create(list);}



    @Override
    public void accept(Object banner1) {
        FeedList.insertLiveBanner(list, (Banner)banner1);
    }
}
