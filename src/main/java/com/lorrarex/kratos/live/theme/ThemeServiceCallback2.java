package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

/**
 * Shows the theme, rather than selecting it, once its files are ready.
 */
final class ThemeServiceCallback2 implements ThemeCache.ThemeCallback {
    private final LiveThemeService service;

    private ThemeServiceCallback2(LiveThemeService service) {
        this.service = service;
    }

    public static ThemeCache.ThemeCallback create(LiveThemeService service) {
        return new ThemeServiceCallback2(service);
    }

    @Override
    public void onThemeReady(final LiveTheme theme) {
        this.service.showTheme(theme);
    }
}
