/*
 * Main-thread subscriber for the resource unzip result. It forwards the Boolean to
 * ThemeCache.onResourceUnzipped, which logs it and calls the stored callback even when the unzip
 * returned false.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeResourceUnzipCallback implements rx.functions.Action1<Boolean> {
    private final ThemeCache.ThemeCallback callback;
    private final LiveTheme theme;

    private ThemeResourceUnzipCallback(ThemeCache.ThemeCallback callback, LiveTheme theme) {
        this.callback = callback;
        this.theme = theme;
    }

    public static rx.functions.Action1<Boolean> create(ThemeCache.ThemeCallback callback, LiveTheme theme) {
        return new ThemeResourceUnzipCallback(callback, theme);
    }

    @Override
    public void call(final Boolean aBoolean) {
        ThemeCache.onResourceUnzipped(callback, theme, aBoolean);
    }
}
