/*
 * Click listener that forwards a tap on one banner page to a LoopViewPager.BannerClickHandler,
 * carrying the page position and the Banner captured when it was created.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Banner;

final class BannerClickListener implements View.OnClickListener {

    private final LoopViewPager.BannerClickHandler pager;
    private final int position;
    private final Banner banner;

    private BannerClickListener(LoopViewPager.BannerClickHandler pager,
                                int position,
                                Banner banner) {
        this.pager = pager;
        this.position = position;
        this.banner = banner;
    }

    /**
     * Each call makes a new listener, so every page gets its own fixed position and banner; the
     * values cannot change after creation.
     */
    public static View.OnClickListener create(LoopViewPager.BannerClickHandler pager, int position, Banner banner) {
        return new BannerClickListener(pager, position, banner);
    }

    private static View.OnClickListener newInstance(LoopViewPager.BannerClickHandler pager, int position, Banner banner) {
        return new BannerClickListener(pager, position, banner);
    }

    @Override
    public void onClick(View v) {
        pager.onBannerClick(position, banner, v);
    }
}
