/*
 * Bridges the two callback types in ThemeCache.loadAnimationBitmaps. Once the animation archive
 * has been downloaded and unzipped, onThemeReady runs forwardAnimationBitmaps with the captured
 * directory and archive name. That decodes the animation_set frames and passes them to the bitmap
 * callback.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeBitmapsLoadCallback implements ThemeCache.ThemeCallback {
    private final LiveTheme theme;
    private final ThemeCache.ThemeBitmapsCallback bitmapsCallback;
    private final String themeDir;
    private final String animationName;

    private ThemeBitmapsLoadCallback(LiveTheme theme, ThemeCache.ThemeBitmapsCallback bitmapsCallback, String themeDir, String animationName) {
        this.theme = theme;
        this.bitmapsCallback = bitmapsCallback;
        this.themeDir = themeDir;
        this.animationName = animationName;
    }

    public static ThemeCache.ThemeCallback create(LiveTheme theme, ThemeCache.ThemeBitmapsCallback bitmapsCallback, String themeDir, String animationName) {
        return new ThemeBitmapsLoadCallback(theme, bitmapsCallback, themeDir, animationName);
    }

    @Override
    public void onThemeReady(final LiveTheme liveTheme) {
        ThemeCache.forwardAnimationBitmaps(theme, bitmapsCallback, themeDir, animationName, liveTheme);
    }

}
