/*
 * Forwards each frame of a ValueAnimator to onHideScaleUpdate on the BasePointSeatItemView it was
 * built with, which reads the animated value from the animator itself.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.ValueAnimator;

final class PointSeatAnimListener implements ValueAnimator.AnimatorUpdateListener {
  private final BasePointSeatItemView view;

  private PointSeatAnimListener(BasePointSeatItemView view) {
    this.view = view;
  }

  public static ValueAnimator.AnimatorUpdateListener create(BasePointSeatItemView view) {
    return new PointSeatAnimListener(view);
  }

  private static ValueAnimator.AnimatorUpdateListener createInternal(BasePointSeatItemView view) {
    return new PointSeatAnimListener(view);
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    view.onHideScaleUpdate(animator);
  }
}
