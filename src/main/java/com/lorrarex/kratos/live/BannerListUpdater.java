/*
 * Stream Consumer tied to one list that passes each Banner to FeedList.insertHotBanner; the static
 * of factory is the only way to build it.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.Banner;

import java.util.List;

final class BannerListUpdater implements com.annimon.stream.function.Consumer{private static com.annimon.stream.function.Consumer create(List list){ return(new BannerListUpdater(list));}
    private final List list;

    private BannerListUpdater(List list) {
        this.list = list;
    }

    public static com.annimon.stream.function.Consumer of(List list){ return com.lorrarex.kratos.live.BannerListUpdater.create(list);}



    @Override
    public void accept(Object banner) {
        // The element is cast to Banner, so any other type throws ClassCastException.
        FeedList.insertHotBanner(list, (Banner)banner);
    }
}
