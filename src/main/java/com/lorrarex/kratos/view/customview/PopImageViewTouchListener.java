/*
 * Passes each touch event to onTouch on the PopImageView captured at construction and returns its
 * result unchanged.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class PopImageViewTouchListener implements View.OnTouchListener {
  private final PopImageView imageView;

  private PopImageViewTouchListener(PopImageView imageView) {
    this.imageView = imageView;
  }

  /**
   * Returning true here marks the event as consumed, which stops the view's own touch handling.
   */
  @Override public boolean onTouch(View v, MotionEvent event) {
    return imageView.onTouch(v, event);
  }

  public static View.OnTouchListener create(PopImageView imageView) {
    return new PopImageViewTouchListener(imageView);
  }

  private static View.OnTouchListener newInstance(PopImageView imageView) {
    return new PopImageViewTouchListener(imageView);
  }
}
