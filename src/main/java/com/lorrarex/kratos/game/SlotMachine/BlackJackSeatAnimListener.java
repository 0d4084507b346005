/*
 * Forwards each frame of a ValueAnimator to the seat view's onShowScaleUpdate, which reads the
 * animated value itself; one instance stays tied to one BlackJackSeatItemView.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.ValueAnimator;

final class BlackJackSeatAnimListener implements ValueAnimator.AnimatorUpdateListener {
  private final BlackJackSeatItemView view;

  private BlackJackSeatAnimListener(BlackJackSeatItemView view) {
    this.view = view;
  }

  public static ValueAnimator.AnimatorUpdateListener create(BlackJackSeatItemView view) {
    return new BlackJackSeatAnimListener(view);
  }

  private static ValueAnimator.AnimatorUpdateListener createInternal(BlackJackSeatItemView view) {
    return new BlackJackSeatAnimListener(view);
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    view.onShowScaleUpdate(animator);
  }
}
