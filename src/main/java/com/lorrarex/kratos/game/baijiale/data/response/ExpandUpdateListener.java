/*
 * Per-frame callback for the shrinking width animator that playHideAnimation builds. It keeps the
 * bet panel's and the seat's layout params and passes both, with the animator, to applyHideFrame
 * on every update.
 */
package com.lorrarex.kratos.game.baijiale.data.response;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final BaijialeSeatItemView seatView;

  private final ViewGroup.LayoutParams params;

  /**
   * Seat root params; params holds the bet panel's, matching applyHideFrame's argument order.
   */
  private final ViewGroup.LayoutParams params1;

  private ExpandUpdateListener(BaijialeSeatItemView seatView, ViewGroup.LayoutParams betContentParams,
      ViewGroup.LayoutParams seatParams) {
    this.seatView = seatView;
    this.params = betContentParams;
    this.params1 = seatParams;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    seatView.applyHideFrame(params, params1, animator);
  }

  public static ValueAnimator.AnimatorUpdateListener create(BaijialeSeatItemView seatView,
      ViewGroup.LayoutParams betContentParams, ViewGroup.LayoutParams seatParams) {
    return new ExpandUpdateListener(seatView, betContentParams, seatParams);
  }
}
