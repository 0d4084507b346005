/*
 * Forwards each frame of a ValueAnimator to the seat view's onHideScaleUpdate, which reads the
 * current animated value; one instance stays tied to one BlackJackSeatItemView.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.ValueAnimator;

final class BlackJackSeatFadeAnimListener implements ValueAnimator.AnimatorUpdateListener {
  private final BlackJackSeatItemView view;

  private BlackJackSeatFadeAnimListener(BlackJackSeatItemView view) {
    this.view = view;
  }

  public static ValueAnimator.AnimatorUpdateListener create(BlackJackSeatItemView view) {
    return new BlackJackSeatFadeAnimListener(view);
  }

  private static ValueAnimator.AnimatorUpdateListener createInternal(BlackJackSeatItemView view) {
    return new BlackJackSeatFadeAnimListener(view);
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    view.onHideScaleUpdate(animator);
  }
}
