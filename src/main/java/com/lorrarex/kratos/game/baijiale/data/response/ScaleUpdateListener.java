/*
 * Per-frame callback for the 1.2-to-1.0 scale animator in playHideAnimation. Each update calls
 * applyHideScale, which sets the scale and moves the left shift back toward zero.
 */
package com.lorrarex.kratos.game.baijiale.data.response;

import android.animation.ValueAnimator;

final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final BaijialeSeatItemView seatView;

  private ScaleUpdateListener(BaijialeSeatItemView seatView) {
    this.seatView = seatView;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    seatView.applyHideScale(animator);
  }

  public static ValueAnimator.AnimatorUpdateListener create(BaijialeSeatItemView seatView) {
    return new ScaleUpdateListener(seatView);
  }
}
