/*
 * ThemeCallback that, once ThemeCache reports a theme ready, passes that theme to selectTheme on
 * the captured LiveThemeService instance.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeServiceCallback implements ThemeCache.ThemeCallback {
    private final LiveThemeService service;

    private ThemeServiceCallback(LiveThemeService service) {
        this.service = service;
    }

    public static ThemeCache.ThemeCallback create(LiveThemeService service) {
        return new ThemeServiceCallback(service);
    }

    @Override
    public void onThemeReady(final LiveTheme theme) {
        this.service.selectTheme(theme);
    }
}
