/*
 * Runnable that holds a bitmap, a target file and a callback, and passes all three to
 * LiveThemeService.saveBitmap when run; the of factory fixes the values, and nothing happens until
 * run is called.
 */
package com.lorrarex.kratos.live.theme;

import android.graphics.Bitmap;

import java.io.File;

final class ThemeBitmapSaveTask2 implements Runnable {
  private final LiveThemeService.BitmapCallback callback;

  private final Bitmap bitmap;

  private final File file;

  private ThemeBitmapSaveTask2(LiveThemeService.BitmapCallback callback,
      Bitmap bitmap, File file) {
    this.callback = callback;
    this.bitmap = bitmap;
    this.file = file;
  }

  public static Runnable of(LiveThemeService.BitmapCallback callback, Bitmap bitmap, File file) {
    return new ThemeBitmapSaveTask2(callback, bitmap, file);
  }

  @Override public void run() {
    LiveThemeService.saveBitmap(this.callback, this.bitmap, this.file);
  }
}
