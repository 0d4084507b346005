/*
 * A Runnable that captures a bitmap callback, a bitmap and a file. When run, it passes all three
 * to LiveThemeService$1.deliverBitmap, so that delivery can be scheduled as a task.
 */
package com.lorrarex.kratos.live.theme;

import android.graphics.Bitmap;

import java.io.File;

final class ThemeBitmapSaveTask implements Runnable {

    /**
     * All three values are fixed through of, so however late the task runs, it delivers exactly
     * what it was created with.
     */
    private final LiveThemeService.BitmapCallback owner;
    private final Bitmap image;
    private final File file;

    private ThemeBitmapSaveTask(
            final LiveThemeService.BitmapCallback owner,
            final Bitmap image,
            final File file
    ) {
        this.owner = owner;
        this.image = image;
        this.file = file;
    }

    public static Runnable of(
            final LiveThemeService.BitmapCallback owner,
            final Bitmap image,
            final File file
    ) {
        return new ThemeBitmapSaveTask(
                owner,
                image,
                file
        );
    }

    @Override
    public void run() {
        LiveThemeService$1.deliverBitmap(
                this.owner,
                this.image,
                this.file
        );
    }
}
