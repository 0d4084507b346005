/*
 * Main-thread subscriber for the animation unzip result. It hands the Boolean to
 * ThemeCache.onAnimationUnzipped, which logs it and then notifies the stored callback whether or
 * not the unzip succeeded.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeAnimationUnzipCallback implements rx.functions.Action1<Boolean> {
    private final ThemeCache.ThemeCallback callback;
    private final LiveTheme theme;

    private ThemeAnimationUnzipCallback(ThemeCache.ThemeCallback callback, LiveTheme theme) {
        this.callback = callback;
        this.theme = theme;
    }

    public static rx.functions.Action1<Boolean> create(ThemeCache.ThemeCallback callback, LiveTheme theme) {
        return new ThemeAnimationUnzipCallback(callback, theme);
    }

    @Override
    public void call(final Boolean aBoolean) {
        ThemeCache.onAnimationUnzipped(callback, theme, aBoolean);
    }
}
