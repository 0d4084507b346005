/*
 * ThemeCallback that forwards a ready theme to showTheme on the captured LiveThemeService
 * instance, so that call waits until ThemeCache reports the theme ready.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeShowCallback implements ThemeCache.ThemeCallback {
    private final LiveThemeService service;

    private ThemeShowCallback(LiveThemeService service) {
        this.service = service;
    }

    public static ThemeCache.ThemeCallback create(LiveThemeService service) {
        return new ThemeShowCallback(service);
    }

    @Override
    public void onThemeReady(final LiveTheme theme) {
        this.service.showTheme(theme);
    }
}
