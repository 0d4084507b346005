/*
 * Click listener bound to one banner that forwards the click, with the clicked view, to
 * BannerPagerAdapter.onBannerClick. The adapter and banner are captured by create when the page is
 * built, so each page keeps its own banner even if the adapter's list is replaced later.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Banner;

final class BannerClickListener implements View.OnClickListener {
    private final BannerPagerAdapter adapter;
    private final Banner banner;

    private BannerClickListener(BannerPagerAdapter adapter,
                                Banner banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    public static View.OnClickListener create(BannerPagerAdapter adapter, Banner banner) {
        return new BannerClickListener(adapter, banner);
    }

    private static View.OnClickListener newListener(BannerPagerAdapter adapter, Banner banner) {
        return new BannerClickListener(adapter, banner);
    }

    @Override
    public void onClick(View view) {
        adapter.onBannerClick(banner, view);
    }
}
