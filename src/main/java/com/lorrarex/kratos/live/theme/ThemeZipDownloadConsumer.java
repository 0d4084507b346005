/*
 * Resource-archive counterpart of ThemeAnimationZipDownloadConsumer. It receives the temporary
 * download path on an io thread and forwards it to ThemeCache.onResourceZipDownloaded, which
 * renames the file to zipPath and unzips it.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeZipDownloadConsumer implements rx.functions.Action1<String> {
    private final String zipPath;
    private final LiveTheme theme;
    /**
     * Holds the rootPath passed by downloadZip, while themeDir holds the resource name; both are
     * forwarded in that order.
     */
    private final String themeName;
    private final String themeDir;
    private final ThemeCache.ThemeCallback callback;

    private ThemeZipDownloadConsumer(String zipPath, LiveTheme theme, String themeName, String themeDir, ThemeCache.ThemeCallback callback) {
        this.zipPath = zipPath;
        this.theme = theme;
        this.themeName = themeName;
        this.themeDir = themeDir;
        this.callback = callback;
    }

    public static rx.functions.Action1<String> create(String zipPath, LiveTheme theme, String themeName, String themeDir, ThemeCache.ThemeCallback callback) {
        return new ThemeZipDownloadConsumer(zipPath, theme, themeName, themeDir, callback);
    }

    @Override
    public void call(final String s) {
        ThemeCache.onResourceZipDownloaded(zipPath, theme, themeName, themeDir, callback, s);
    }
}
