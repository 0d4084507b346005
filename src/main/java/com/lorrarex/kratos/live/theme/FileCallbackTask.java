/*
 * Runnable that, when run, passes its stored file and bitmap callback to
 * LiveThemeService.decodeIconFile; the static of factory fixes both values for the task's
 * lifetime.
 */
package com.lorrarex.kratos.live.theme;

import java.io.File;

final class FileCallbackTask implements Runnable {
  private final File file;

  private final LiveThemeService.BitmapCallback callback;

  private FileCallbackTask(File file, LiveThemeService.BitmapCallback callback) {
    this.file = file;
    this.callback = callback;
  }

  public static Runnable of(File file, LiveThemeService.BitmapCallback callback) {
    return new FileCallbackTask(file, callback);
  }

  @Override public void run() {
    LiveThemeService.decodeIconFile(this.file, this.callback);
  }
}
