/*
 * Adapts an AvatarFragment and a banner list into a stream Consumer. Each element passed to accept
 * is cast to Banner and handed to the fragment's addBannerView, together with the list captured at
 * creation.
 */
package com.lorrarex.kratos.view.fragment;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.response.Banner;

import java.util.List;

final class AvatarBannerConsumer implements Consumer {
    private final AvatarFragment fragment;
    private final List banners;

    private AvatarBannerConsumer(AvatarFragment fragment, List banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    public static Consumer create(AvatarFragment fragment, List banners) {
        return new AvatarBannerConsumer(fragment, banners);
    }

    @Override
    public void accept(Object banner) {
        // An element that is not a Banner throws ClassCastException here. Every call passes the
        // same list reference stored by the constructor.
        this.fragment.addBannerView(this.banners, (Banner)banner);
    }
}
