/*
 * Continuation used by prepareTheme when the theme directory has just been created. It is handed
 * to the resource download, and when that reports ready it calls downloadResourceOrNotify. That
 * either ends the chain with the caller's callback when the animation URL is empty, or downloads
 * the animation archive into themeDir.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeResourceChainCallback implements ThemeCache.ThemeCallback {
    /**
     * The animation archive URL. An empty value makes the chain notify instead of downloading, and
     * unlike ThemeAnimationChainCallback no downloaded flag is kept.
     */
    private final String animationUrl;
    private final ThemeCache.ThemeCallback callback;
    private final LiveTheme theme;
    private final String themeDir;
    private final String animationName;
    private final String animationZipPath;

    private ThemeResourceChainCallback(String animationUrl, ThemeCache.ThemeCallback callback, LiveTheme theme, String themeDir, String animationName, String animationZipPath) {
        this.animationUrl = animationUrl;
        this.callback = callback;
        this.theme = theme;
        this.themeDir = themeDir;
        this.animationName = animationName;
        this.animationZipPath = animationZipPath;
    }

    public static ThemeCache.ThemeCallback create(String animationUrl, ThemeCache.ThemeCallback callback, LiveTheme theme, String themeDir, String animationName, String animationZipPath) {
        return new ThemeResourceChainCallback(animationUrl, callback, theme, themeDir, animationName, animationZipPath);
    }

    @Override
    public void onThemeReady(final LiveTheme liveTheme) {
        ThemeCache.downloadResourceOrNotify(animationUrl, callback, theme, themeDir, animationName, animationZipPath, liveTheme);
    }
}
