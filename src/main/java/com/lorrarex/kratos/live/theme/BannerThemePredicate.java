/*
 * A filter that keeps the live themes matching one captured banner, for use wherever a
 * com.annimon.stream Predicate is taken.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.realm.RealmThemeBanner;

final class BannerThemePredicate implements com.annimon.stream.function.Predicate<LiveTheme> {

    private final RealmThemeBanner banner;

    private BannerThemePredicate(final RealmThemeBanner banner) {
        this.banner = banner;
    }

    public static com.annimon.stream.function.Predicate<LiveTheme> of(final RealmThemeBanner banner) {
        return new BannerThemePredicate(banner);
    }

    /**
     * Each test passes the fixed banner and the candidate theme to LiveThemeService.access$4900
     * and returns its answer as is.
     */
    @Override
    public boolean test(final LiveTheme theme) {
        return LiveThemeService.access$4900(banner, theme);
    }
}
