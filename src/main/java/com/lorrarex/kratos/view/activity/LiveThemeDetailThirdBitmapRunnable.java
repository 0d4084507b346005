/*
 * Runnable that carries one Bitmap to a LiveThemeDetailActivity.ThirdBitmapCallback and calls its
 * showBitmap when run. This lets code that has a bitmap hand it to that callback anywhere a
 * Runnable is accepted. Both references are fixed at creation.
 */
package com.lorrarex.kratos.view.activity;

import android.graphics.Bitmap;

final class LiveThemeDetailThirdBitmapRunnable implements Runnable {
  private final LiveThemeDetailActivity.ThirdBitmapCallback activity;

  /**
   * The bitmap is stored as passed in, not copied, so whoever runs this sees the same instance.
   */
  private final Bitmap bitmap;

  private LiveThemeDetailThirdBitmapRunnable(LiveThemeDetailActivity.ThirdBitmapCallback activity,
      Bitmap bitmap) {
    this.activity = activity;
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    // showBitmap runs on whichever thread calls run, with no check for a null bitmap here.
    activity.showBitmap(bitmap);
  }

  public static Runnable create(LiveThemeDetailActivity.ThirdBitmapCallback activity,
      Bitmap bitmap) {
    return new LiveThemeDetailThirdBitmapRunnable(activity, bitmap);
  }

  private static Runnable createInstance(LiveThemeDetailActivity.ThirdBitmapCallback activity,
      Bitmap bitmap) {
    return new LiveThemeDetailThirdBitmapRunnable(activity, bitmap);
  }
}
