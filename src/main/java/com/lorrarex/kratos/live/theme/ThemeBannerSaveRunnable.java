/*
 * Runnable that passes the captured banner to LiveThemeService.replaceBanner when it runs, so the
 * replacement can be scheduled as a task.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveThemeBanner;

final class ThemeBannerSaveRunnable implements Runnable {
    private final LiveThemeBanner banner;

    private ThemeBannerSaveRunnable(LiveThemeBanner banner) {
        this.banner = banner;
    }

    public static Runnable create(LiveThemeBanner banner) {
        return new ThemeBannerSaveRunnable(banner);
    }

    @Override
    public void run() {
        LiveThemeService.replaceBanner(banner);
    }
}
