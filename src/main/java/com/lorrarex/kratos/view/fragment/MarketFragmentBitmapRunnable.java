/*
 * Delays a call to MarketFragment.setHeaderBackground with a bitmap captured at creation, until
 * whatever holds this Runnable executes it.
 */
package com.lorrarex.kratos.view.fragment;

import android.graphics.Bitmap;

final class MarketFragmentBitmapRunnable implements Runnable {
  private final MarketFragment fragment;

  /**
   * Captured by reference, so the same Bitmap object must still be usable when run fires.
   */
  private final Bitmap bitmap;

  private MarketFragmentBitmapRunnable(MarketFragment fragment, Bitmap bitmap) {
    this.fragment = fragment;
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    fragment.setHeaderBackground(bitmap);
  }

  public static Runnable create(MarketFragment fragment, Bitmap bitmap) {
    return new MarketFragmentBitmapRunnable(fragment, bitmap);
  }

  private static Runnable createInstance(MarketFragment fragment, Bitmap bitmap) {
    return new MarketFragmentBitmapRunnable(fragment, bitmap);
  }
}
