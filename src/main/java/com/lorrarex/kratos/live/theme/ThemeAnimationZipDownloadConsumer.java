/*
 * Receives the temporary file path emitted by the animation archive download on an io thread and
 * forwards it to ThemeCache.onAnimationZipDownloaded, which renames the file to zipPath and starts
 * the unzip.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeAnimationZipDownloadConsumer implements rx.functions.Action1<String> {
    private final String zipPath;
    private final LiveTheme theme;
    /**
     * Holds the rootPath passed by downloadAnimationZip, while themeDir holds the archive name;
     * both are forwarded in that order.
     */
    private final String themeName;
    private final String themeDir;
    private final ThemeCache.ThemeCallback callback;

    private ThemeAnimationZipDownloadConsumer(String zipPath, LiveTheme theme, String themeName, String themeDir, ThemeCache.ThemeCallback callback) {
        this.zipPath = zipPath;
        this.theme = theme;
        this.themeName = themeName;
        this.themeDir = themeDir;
        this.callback = callback;
    }

    public static rx.functions.Action1<String> create(String zipPath, LiveTheme theme, String themeName, String themeDir, ThemeCache.ThemeCallback callback) {
        return new ThemeAnimationZipDownloadConsumer(zipPath, theme, themeName, themeDir, callback);
    }

    @Override
    public void call(final String s) {
        ThemeCache.onAnimationZipDownloaded(zipPath, theme, themeName, themeDir, callback, s);
    }
}
