package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

/**
 * Supplier that returns LiveThemeService.defaultBannerTheme() on every call.
 */
final class ThemeBannerSupplier implements com.a.a.a.i<LiveTheme> {

    private final static ThemeBannerSupplier instance = new ThemeBannerSupplier();

    private ThemeBannerSupplier() { /* no instance */ }

    public static com.a.a.a.i<LiveTheme> getInstance() {
        return ThemeBannerSupplier.instance;
    }

    @Override
    public LiveTheme get() {
        return LiveThemeService.defaultBannerTheme();
    }
}
