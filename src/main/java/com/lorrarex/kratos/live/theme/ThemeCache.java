/*
 * Keeps each live theme's assets under the app's files directory at cache/themes/<id> and fetches
 * whatever is missing. Each theme has a resource zip and an animation zip, and both go through the
 * same steps: download under a temporary name on an io thread, rename, unzip into a temporary
 * folder, rename that folder into place, then report on the main thread. prepareTheme runs the
 * resource archive first and the animation archive second by wrapping the caller's ThemeCallback
 * in chain callbacks. loadAnimationBitmaps makes sure the animation folder exists, then decodes
 * every file in its animation_set folder for a ThemeBitmapsCallback.
 */
package com.lorrarex.kratos.live.theme;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 主题资源缓存
 */
public class ThemeCache {

    /**
     * 当确定当前主题已有的文件
     */
    static boolean isResourceDownloaded(LiveTheme liveTheme) {
        // A theme counts as cached when a file or folder named after the archive's file name
        // exists in the theme directory, and that is the folder unzipResource fills; the .zip file
        // alone does not count.
        return isThemeCached(String.valueOf(liveTheme.getId()), liveTheme.getResourceZipPathUrl());
    }

    static boolean isAnimationDownloaded(LiveTheme liveTheme) {
        // Applies the same check to the animation archive's extracted folder.
        return isThemeCached(String.valueOf(liveTheme.getId()), liveTheme.getAnimationZipUrl());
    }

    private static boolean isThemeCached(String themeName, String resourceZipPathUrl) {
        String rootPath = getThemeDir(themeName);
        boolean isCached = false;
        File rootFile = new File(rootPath);
        // When the theme directory is missing, the result is false and nothing further is checked.
        if (rootFile.exists()) {
            String downloadedFile = rootPath + "/" + DisplayUtil.getFileName(resourceZipPathUrl);
            File file = new File(downloadedFile);
            isCached = file.exists();
        }
        return isCached;
    }

    /**
     * When every step succeeds, the caller's callback is called once. If a download errors, a
     * download yields no usable file, or the unzip throws, only a stack trace is printed and no
     * callback follows.
     */
    static void prepareTheme(LiveTheme theme, ThemeCallback callback) {
        // Example: for id 42, where getFileName gives res, the zip is kept at
        // .../cache/themes/42/res.zip and extracted to .../42/res, which is the folder
        // isThemeCached looks for.
        String themeName = theme.getId() + "";

        String rootPath = getThemeDir(themeName);
        File rootFile = new File(rootPath);
        String resourceZipPathUrl = theme.getResourceZipPathUrl();
        String resourceName = DisplayUtil.getFileName(resourceZipPathUrl);

        String resourceZipPath = rootPath + "/" + resourceName + ".zip";

        String animationZipUrl = theme.getAnimationZipUrl();
        String animationName = DisplayUtil.getFileName(animationZipUrl);
        String animationZipPath = rootPath + "/" + animationName + ".zip";

        // New directory: the resource zip is downloaded first, and ThemeResourceChainCallback then
        // starts the animation download.
        if (!rootFile.exists()) {
            rootFile.mkdirs();
            downloadZip(theme, resourceZipPathUrl, rootPath, resourceName, resourceZipPath
                    , ThemeResourceChainCallback.create(
                            animationZipUrl, callback, theme, rootPath, animationName, animationZipPath));
        } else {
            boolean resourceDownloaded = isResourceDownloaded(theme);
            boolean animationDownloaded = isAnimationDownloaded(theme);
            // When either folder is missing, ensureAnimationZip runs the resource step with the
            // resource URL, name and path, and ThemeAnimationChainCallback carries on with the
            // animation step. The return stops callback from also being fired below.
            if (!resourceDownloaded || !animationDownloaded) {
                ThemeCallback bitmapsCallback = ThemeAnimationChainCallback.create(
                        animationZipUrl, callback, theme, rootPath, animationName, animationZipPath, animationDownloaded);
                ensureAnimationZip(theme, bitmapsCallback, rootPath, resourceZipPathUrl, resourceName
                        , resourceZipPath, resourceDownloaded);
                return;
            }
            // Both folders are present, so the callback is notified synchronously on the caller's
            // thread.
            if (callback != null) {
                callback.onThemeReady(theme);
            }
        }
    }


    /**
     * Runs after the resource step for a new directory, so url is the animation archive URL and
     * themeCallback is the caller's final callback.
     */
    static void downloadResourceOrNotify(String url, ThemeCallback themeCallback, LiveTheme theme, String rootPath, String resourceName, String resourceZipPath, LiveTheme liveTheme) {
        // With no animation URL there is nothing left to fetch, so the chain ends here.
        if (TextUtils.isEmpty(url)) {
            if (themeCallback != null) {
                themeCallback.onThemeReady(liveTheme);
            }
        } else {
            // The directory was just created, so the animation zip is downloaded without checking
            // for it on disk.
            downloadAnimationZip(theme, url, rootPath, resourceName, resourceZipPath, themeCallback);
        }
    }

    /**
     * Counterpart of downloadResourceOrNotify for an existing directory. ensureResourceZip reuses
     * an extracted animation folder when downloaded is true, or unzips a zip already on disk,
     * before it falls back to downloading.
     */
    static void downloadAnimationOrNotify(String url, ThemeCallback themeCallback, LiveTheme theme, String rootPath, String animationName, String animationZipPath, boolean downloaded, LiveTheme liveTheme) {
        if (TextUtils.isEmpty(url)) {
            if (themeCallback != null) {
                themeCallback.onThemeReady(liveTheme);
            }
        } else {
            ensureResourceZip(theme, themeCallback, rootPath, url, animationName
                    , animationZipPath, downloaded);
        }
    }

    /**
     * Delivers null bitmaps when there is no animation URL. Otherwise it delivers the frames
     * decoded from the extracted animation_set folder, first downloading and unzipping the
     * animation archive if its folder is missing. If that fetch errors, no callback follows.
     */
    static void loadAnimationBitmaps(LiveTheme theme, ThemeBitmapsCallback themeCallback) {
        String themeName = theme.getId() + "";

        String rootPath = getThemeDir(themeName);
        String animationZipUrl = theme.getAnimationZipUrl();
        if (!TextUtils.isEmpty(animationZipUrl)) {
            String downloadName = DisplayUtil.getFileName(animationZipUrl);
            String animationZipPath = rootPath + "/" + downloadName + ".zip";
            boolean animationDownloaded = isAnimationDownloaded(theme);
            if (animationDownloaded) {
                forwardAnimationBitmaps(theme, themeCallback, rootPath, downloadName, null);
            } else {
                ThemeCallback bitmapsCallback = ThemeBitmapsLoadCallback.create(
                        theme, themeCallback, rootPath, downloadName);
                // animationDownloaded is false on this branch, so ensureResourceZip either unzips
                // a zip already on disk or downloads one, and ThemeBitmapsLoadCallback then
                // decodes the frames.
                ensureResourceZip(theme, bitmapsCallback, rootPath, animationZipUrl, downloadName
                        , animationZipPath, animationDownloaded);
            }
        } else if (themeCallback != null) {
            // null here tells the caller there is no animation URL, unlike the empty list that
            // collectAnimationBitmaps gives for a missing or empty folder.
            themeCallback.onBitmapsLoaded(theme, null);
        }
    }

    static void forwardAnimationBitmaps(LiveTheme theme, ThemeBitmapsCallback themeBitmapsCallback, String rootPath, String downloadName, LiveTheme liveTheme) {
        collectAnimationBitmaps(theme, themeBitmapsCallback, rootPath, downloadName);
    }

    private static void collectAnimationBitmaps(LiveTheme theme, ThemeBitmapsCallback themeBitmapsCallback, String rootPath, String downloadName) {
        // Example: rootPath .../42 with archive name anim reads frames from
        // .../42/anim/animation_set.
        String setPath = rootPath + "/" + downloadName + "/animation_set";
        File setFile = new File(setPath);
        File[] files = setFile.listFiles();
        // listFiles returns null when the folder is missing or is not a directory. Because
        // onAnimationUnzipped calls back even after a failed unzip, that failure also ends here
        // with an empty list.
        if (files == null || files.length == 0) {
            if (themeBitmapsCallback != null) {
                themeBitmapsCallback.onBitmapsLoaded(theme, new ArrayList<Bitmap>());
            }
            return;
        }
        // Each file gets its own BitmapDecodeConsumer, but all of them share this counter and
        // list.
        int[] counter = {0};
        List<Bitmap> list = new ArrayList<>();
        com.annimon.stream.Stream.of(files)
                .forEach(BitmapDecodeConsumer.create(list, counter, files, themeBitmapsCallback, theme));
    }

    static void decodeAnimationFrame(final List list, final int[] counter, final File[] files, final ThemeBitmapsCallback themeBitmapsCallback, final LiveTheme theme, File file) {
        // 每帧无论成功失败都计数，全部处理完后回调
        ImageLoader.loadWithListener("file://" + file.getAbsolutePath(), new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // The pipeline's bitmap is only valid during this callback, so an immutable copy
                // is stored. A null result still adds a null entry.
                list.add(bitmap != null ? bitmap.copy(bitmap.getConfig(), false) : null);
                counter[0]++;
                // Entries appear in completion order. Example: with 3 files where the second
                // fails, whichever of the other two finishes last sees 3 == 3 and delivers a list
                // of 2 bitmaps.
                if (counter[0] == files.length && themeBitmapsCallback != null) {
                    themeBitmapsCallback.onBitmapsLoaded(theme, list);
                }
            }

            @Override
            protected void onFailureImpl(com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource) {
                // A failed frame is counted but not added, so the list can be shorter than files.
                counter[0]++;
                if (counter[0] == files.length && themeBitmapsCallback != null) {
                    themeBitmapsCallback.onBitmapsLoaded(theme, list);
                }
            }
        }, theme);
    }

    /**
     * prepareTheme uses this to drive the resource archive. It calls unzipResource when a zip is
     * already at the path and downloadZip otherwise, or notifies at once when animationDownloaded,
     * which here receives the resource flag, is true.
     */
    private static void ensureAnimationZip(LiveTheme theme, ThemeCallback themeCallback, String rootPath, String animationZipUrl, String downloadName, String animationZipPath, boolean animationDownloaded) {
        if (!animationDownloaded) {
            if (new File(animationZipPath).exists()) {
                unzipResource(theme, rootPath, downloadName, animationZipPath, themeCallback);
            } else {
                downloadZip(theme, animationZipUrl, rootPath, downloadName, animationZipPath, themeCallback);
            }
        } else if (themeCallback != null) {
            themeCallback.onThemeReady(theme);
        }
    }

    /**
     * Drives the animation archive. It calls unzipAnimation for a zip already on disk and
     * downloadAnimationZip otherwise, or calls onThemeReady(theme) at once when the extracted
     * folder is known to exist.
     */
    private static void ensureResourceZip(LiveTheme theme, ThemeCallback themeCallback, String rootPath, String animationZipUrl, String downloadName, String animationZipPath, boolean animationDownloaded) {
        if (!animationDownloaded) {
            if (new File(animationZipPath).exists()) {
                unzipAnimation(theme, rootPath, downloadName, animationZipPath, themeCallback);
            } else {
                downloadAnimationZip(theme, animationZipUrl, rootPath, downloadName, animationZipPath, themeCallback);
            }
        } else if (themeCallback != null) {
            themeCallback.onThemeReady(theme);
        }
    }

    /**
     * subscribeOn and observeOn both use io, so the consumer and the rename and unzip it starts
     * run off the main thread. Errors reach ResourceDownloadErrorLogger only.
     */
    private static void downloadZip(LiveTheme theme, String resourceZipPathUrl, String rootPath, String resourceName, String resourceZipPath, ThemeCallback callback) {
        // The file is saved under a name ending in temp.zip, and only a finished download is
        // renamed to resourceZipPath, which ensureAnimationZip treats as ready to unzip.
        Observable.from(DataClient.downloadFileAsync(resourceZipPathUrl, rootPath, resourceName + "temp.zip"))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(ThemeZipDownloadConsumer.create(resourceZipPath, theme, rootPath, resourceName, callback)
                        , ResourceDownloadErrorLogger.getInstance());
    }

    /**
     * downloadedFile is the path emitted by the download. A null path, or a path that is not an
     * existing file, ends the chain with no callback.
     */
    static void onResourceZipDownloaded(String resourceZipPath, LiveTheme theme, String rootPath, String resourceName, ThemeCallback callback, String downloadedFile) {
        if (null != downloadedFile) {
            File zipFile = new File(downloadedFile);
            if (zipFile.exists() && zipFile.isFile()) {
                zipFile.renameTo(new File(resourceZipPath));
                unzipResource(theme, rootPath, resourceName, resourceZipPath, callback);
            }
        }
    }

    /**
     * A temporary folder is created before unzipping and renamed to the target folder once the
     * unzip succeeds. Results are delivered on the main thread.
     */
    private static void unzipResource(LiveTheme theme, String rootPath, String resourceName, String resourceZipPath, ThemeCallback callback) {
        // Example: rootPath .../42 and name res give a temporary folder .../42/restemp, which
        // becomes .../42/res only when renameOnSuccess returns true.
        String unzipPath = rootPath + "/" + resourceName;
        File unzipFile = new File(unzipPath + "temp");
        if (!unzipFile.exists()) {
            unzipFile.mkdirs();
        }
        Observable.from(ZipUtils.getInstance().unzipAsync(unzipFile.getAbsolutePath(), resourceZipPath))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(renameOnSuccess(unzipFile, new File(unzipPath)))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ThemeResourceUnzipCallback.create(callback, theme)
                        , ResourceUnzipErrorLogger.getInstance());
    }

    /**
     * isSuccess is only logged, and the callback fires on false as well, so callers cannot assume
     * the extracted folder exists.
     */
    static void onResourceUnzipped(ThemeCallback callback, LiveTheme theme, Boolean isSuccess) {
        LogUtil.log("isSuccess:" + isSuccess);
        if (null != callback) {
            callback.onThemeReady(theme);
        }
    }

    /**
     * Same steps as downloadZip, but for the animation archive, with ThrowableLogger handling
     * errors.
     */
    private static void downloadAnimationZip(LiveTheme theme, String animationZipUrl, String rootPath, String downloadName, String animationZipPath, ThemeCallback callback) {
        Observable.from(DataClient.downloadFileAsync(animationZipUrl, rootPath, downloadName + "temp.zip"))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(ThemeAnimationZipDownloadConsumer.create(animationZipPath, theme, rootPath, downloadName, callback)
                        , ThrowableLogger.getInstance());
    }

    /**
     * Builds the map step that turns the raw unzip result into "unzipped and moved into place".
     */
    private static rx.functions.Func1<Boolean, Boolean> renameOnSuccess(final File tempDir, final File targetDir) {
        return new rx.functions.Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean isSuccess) {
                // Boolean.TRUE.equals treats null as false and short-circuits, so the rename is
                // tried only after a true result. Example: true with a working rename gives true;
                // true with a failed rename gives false; false or null gives false.
                return Boolean.TRUE.equals(isSuccess) && tempDir.renameTo(targetDir);
            }
        };
    }

    /**
     * Mirrors unzipResource for the animation archive, and its result goes to
     * ThemeAnimationUnzipCallback on the main thread.
     */
    private static void unzipAnimation(LiveTheme theme, String rootPath, String downloadName, String animationZipPath, ThemeCallback callback) {
        String unzipPath = rootPath + "/" + downloadName;
        File unzipFile = new File(unzipPath + "temp");
        if (!unzipFile.exists()) {
            unzipFile.mkdirs();
        }
        Observable.from(ZipUtils.getInstance().unzipAsync(unzipFile.getAbsolutePath(), animationZipPath))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(renameOnSuccess(unzipFile, new File(unzipPath)))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ThemeAnimationUnzipCallback.create(callback, theme)
                        , AnimationUnzipErrorLogger.getInstance());
    }

    /**
     * Animation counterpart of onResourceZipDownloaded, run on an io thread. A null path or a
     * missing file ends the chain without a callback.
     */
    static void onAnimationZipDownloaded(String animationZipPath, LiveTheme theme, String rootPath, String downloadName, ThemeCallback callback, String downloadedFile) {
        if (null != downloadedFile) {
            File zipFile = new File(downloadedFile);
            if (zipFile.exists() && zipFile.isFile()) {
                zipFile.renameTo(new File(animationZipPath));
                unzipAnimation(theme, rootPath, downloadName, animationZipPath, callback);
            }
        }
    }

    /**
     * Notifies whether or not the unzip succeeded. Under ThemeBitmapsLoadCallback, a failed unzip
     * therefore produces an empty bitmap list.
     */
    static void onAnimationUnzipped(ThemeCallback callback, LiveTheme theme, Boolean isSuccess) {
        LogUtil.log("isSuccess:" + isSuccess);
        if (null != callback) {
            callback.onThemeReady(theme);
        }
    }

    /**
     * Builds the per-theme path without creating the folder; only the shared root is created,
     * inside getThemesRoot.
     */
    public static String getThemeDir(String themeName) {
        return getThemesRoot() + "/" + themeName;
    }

    private static String getThemesRoot() {
        // Lives under the app's internal files directory and is created on any call that finds it
        // missing.
        String themesRootPath = KratosApplication.getContext().getFilesDir() + "/cache/themes";
        File themesFile = new File(themesRootPath);
        if (!themesFile.exists()) {
            themesFile.mkdirs();
        }
        return themesRootPath;
    }


    /**
     * Used both by outside callers and to chain the internal steps: in a chain callback,
     * onThemeReady starts the next step instead of finishing.
     */
    public interface ThemeCallback {
        void onThemeReady(LiveTheme theme);
    }

    /**
     * bitmaps is null when there is no animation URL. Otherwise it may be empty, may hold null
     * entries, or may be shorter than the frame count.
     */
    public interface ThemeBitmapsCallback {
        void onBitmapsLoaded(LiveTheme theme, List<Bitmap> bitmaps);
    }

}
