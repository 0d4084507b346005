package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.Banner;

import java.util.List;

/**
 * Inserts each Banner into the captured list through FeedList.insertHotBanner, changing that list
 * in place.
 */
final class BannerListUpdater implements com.a.a.a.d{private static com.a.a.a.d create(List list){ return(new BannerListUpdater(list));}
    private final List list;

    private BannerListUpdater(List list) {
        this.list = list;
    }

    public static com.a.a.a.d of(List list){ return com.lorrarex.kratos.live.BannerListUpdater.create(list);}



    @Override
    public void accept(Object banner) {
        FeedList.insertHotBanner(list, (Banner)banner);
    }
}
