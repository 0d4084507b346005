/*
 * Runnable that carries one Bitmap to a LiveThemeDetailActivity.SecondBitmapCallback and calls its
 * showBitmap when run. This lets code that has a bitmap hand it to that callback anywhere a
 * Runnable is accepted. Both references are fixed at creation.
 */
package com.lorrarex.kratos.view.activity;

import android.graphics.Bitmap;

final class LiveThemeDetailSecondBitmapRunnable implements Runnable {
  private final LiveThemeDetailActivity.SecondBitmapCallback activity;

  /**
   * The bitmap is stored as passed in, not copied, so whoever runs this sees the same instance.
   */
  private final Bitmap bitmap;

  private LiveThemeDetailSecondBitmapRunnable(LiveThemeDetailActivity.SecondBitmapCallback activity,
      Bitmap bitmap) {
    this.activity = activity;
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    // showBitmap runs on whichever thread calls run, with no check for a null bitmap here.
    activity.showBitmap(bitmap);
  }

  public static Runnable create(LiveThemeDetailActivity.SecondBitmapCallback activity,
      Bitmap bitmap) {
    return new LiveThemeDetailSecondBitmapRunnable(activity, bitmap);
  }

  private static Runnable createInstance(LiveThemeDetailActivity.SecondBitmapCallback activity,
      Bitmap bitmap) {
    return new LiveThemeDetailSecondBitmapRunnable(activity, bitmap);
  }
}
