/*
 * A shared supplier with no state whose get returns LiveThemeService.defaultBannerTheme() to any
 * caller that takes a Supplier.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeBannerSupplier implements com.annimon.stream.function.Supplier<LiveTheme> {

    /**
     * Created once at class load and returned by every getInstance call.
     */
    private final static ThemeBannerSupplier instance = new ThemeBannerSupplier();

    private ThemeBannerSupplier() { /* no instance */ }

    public static com.annimon.stream.function.Supplier<LiveTheme> getInstance() {
        return ThemeBannerSupplier.instance;
    }

    @Override
    public LiveTheme get() {
        return LiveThemeService.defaultBannerTheme();
    }
}
