/*
 * Continuation used by ThemeCache.prepareTheme when the theme directory already exists. It is
 * handed to the resource step, and when that step reports ready it moves on to the animation
 * archive through downloadAnimationOrNotify. The fields carry the animation URL, the paths, the
 * caller's final callback and the downloaded flag computed before the resource step began.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeAnimationChainCallback implements ThemeCache.ThemeCallback {
    private final String animationUrl;
    private final ThemeCache.ThemeCallback callback;
    private final LiveTheme theme;
    private final String themeDir;
    private final String animationName;
    private final String animationZipPath;
    /**
     * This is a snapshot taken in prepareTheme. When it is true, the animation step calls
     * onThemeReady at once without touching the disk again.
     */
    private final boolean animationDownloaded;

    private ThemeAnimationChainCallback(String animationUrl, ThemeCache.ThemeCallback callback, LiveTheme theme, String themeDir, String animationName, String animationZipPath, boolean animationDownloaded) {
        this.animationUrl = animationUrl;
        this.callback = callback;
        this.theme = theme;
        this.themeDir = themeDir;
        this.animationName = animationName;
        this.animationZipPath = animationZipPath;
        this.animationDownloaded = animationDownloaded;
    }

    public static ThemeCache.ThemeCallback create(String animationUrl, ThemeCache.ThemeCallback callback, LiveTheme theme, String themeDir, String animationName, String animationZipPath, boolean animationDownloaded) {
        return new ThemeAnimationChainCallback(animationUrl, callback, theme, themeDir, animationName, animationZipPath, animationDownloaded);
    }

    @Override
    public void onThemeReady(final LiveTheme liveTheme) {
        ThemeCache.downloadAnimationOrNotify(animationUrl, callback, theme, themeDir, animationName, animationZipPath, animationDownloaded, liveTheme);
    }
}
