/*
 * Click listener that binds one LiveTheme to a LiveThemeBannerView and, when tapped, calls the
 * view's onBannerClick with that theme and the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class LiveThemeBannerClickListener implements View.OnClickListener {

    private final LiveThemeBannerView view;
    private final LiveTheme theme;

    private LiveThemeBannerClickListener(LiveThemeBannerView view,
                                         LiveTheme theme) {
        this.view = view;
        this.theme = theme;
    }

    /**
     * Each call returns a new listener, so separate banners can carry separate themes on the same
     * view.
     */
    public static View.OnClickListener create(LiveThemeBannerView view, LiveTheme theme) {
        return new LiveThemeBannerClickListener(view, theme);
    }

    private static View.OnClickListener newInstance(LiveThemeBannerView view, LiveTheme theme) {
        return new LiveThemeBannerClickListener(view, theme);
    }

    @Override
    public void onClick(View v) {
        view.onBannerClick(theme, v);
    }
}
