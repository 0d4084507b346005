/*
 * Forwards each frame of a ValueAnimator to onShowScaleUpdate on the BasePointSeatItemView it was
 * built with, which reads the animated value from the animator itself.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.ValueAnimator;

final class PointSeatAlphaAnimListener implements ValueAnimator.AnimatorUpdateListener {
  private final BasePointSeatItemView view;

  private PointSeatAlphaAnimListener(BasePointSeatItemView view) {
    this.view = view;
  }

  public static ValueAnimator.AnimatorUpdateListener create(BasePointSeatItemView view) {
    return new PointSeatAlphaAnimListener(view);
  }

  private static ValueAnimator.AnimatorUpdateListener createInternal(BasePointSeatItemView view) {
    return new PointSeatAlphaAnimListener(view);
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    view.onShowScaleUpdate(animator);
  }
}
