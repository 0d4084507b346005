/*
 * Packages one bitmap save as a Callable so it can be handed to an executor or a reactive source.
 * call does no work of its own and returns whatever StorageUtil.saveBitmap returns for the
 * captured bitmap, path, file name and quality.
 */
package com.lorrarex.kratos.util;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

/**
 * Callable for saving a bitmap
 */
final class BitmapSaveCallable implements Callable {
    private final Bitmap bitmap;
    private final String path;
    private final String fileName;
    private final int quality;

    private BitmapSaveCallable(Bitmap bitmap, String path, String fileName, int quality) {
        this.bitmap = bitmap;
        this.path = path;
        this.fileName = fileName;
        this.quality = quality;
    }

    public static Callable create(Bitmap bitmap, String path, String fileName, int quality) {
        return new BitmapSaveCallable(bitmap, path, fileName, quality);
    }

    private static Callable createTask(Bitmap bitmap, String path, String fileName, int quality) {
        return new BitmapSaveCallable(bitmap, path, fileName, quality);
    }

    /**
     * Exceptions thrown by saveBitmap are not caught here, so they surface through whatever runs
     * this task.
     */
    @Override
    public Object call() throws Exception {
        return StorageUtil.saveBitmap(bitmap, path, fileName, quality);
    }
}
