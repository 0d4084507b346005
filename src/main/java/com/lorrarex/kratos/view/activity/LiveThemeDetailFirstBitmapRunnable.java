/*
 * Runnable that carries one Bitmap to a LiveThemeDetailActivity.FirstBitmapCallback and calls its
 * showBitmap when run. This lets code that has a bitmap hand it to that callback anywhere a
 * Runnable is accepted. Both references are fixed at creation.
 */
package com.lorrarex.kratos.view.activity;

import android.graphics.Bitmap;

final class LiveThemeDetailFirstBitmapRunnable implements Runnable {
  private final LiveThemeDetailActivity.FirstBitmapCallback activity;

  /**
   * The bitmap is stored as passed in, not copied, so whoever runs this sees the same instance.
   */
  private final Bitmap bitmap;

  private LiveThemeDetailFirstBitmapRunnable(LiveThemeDetailActivity.FirstBitmapCallback activity,
      Bitmap bitmap) {
    this.activity = activity;
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    // showBitmap runs on whichever thread calls run, with no check for a null bitmap here.
    activity.showBitmap(bitmap);
  }

  public static Runnable create(LiveThemeDetailActivity.FirstBitmapCallback activity,
      Bitmap bitmap) {
    return new LiveThemeDetailFirstBitmapRunnable(activity, bitmap);
  }

  private static Runnable createInstance(LiveThemeDetailActivity.FirstBitmapCallback activity,
      Bitmap bitmap) {
    return new LiveThemeDetailFirstBitmapRunnable(activity, bitmap);
  }
}
