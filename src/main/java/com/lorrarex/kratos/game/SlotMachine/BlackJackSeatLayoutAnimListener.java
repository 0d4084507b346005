/*
 * Relays each animation frame to the seat view's onHideWidthUpdate together with the two layout
 * params captured at creation. The seat view can then place its result between them using the
 * animator's current value, and the same start and end objects are passed on every frame.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class BlackJackSeatLayoutAnimListener implements ValueAnimator.AnimatorUpdateListener {
  private final BlackJackSeatItemView view;
  /**
   * Held by reference, not copied, so later frames see any changes made to these params elsewhere.
   */
  private final ViewGroup.LayoutParams startParams;
  private final ViewGroup.LayoutParams endParams;

  private BlackJackSeatLayoutAnimListener(BlackJackSeatItemView view, ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams) {
    this.view = view;
    this.startParams = startParams;
    this.endParams = endParams;
  }

  public static ValueAnimator.AnimatorUpdateListener create(BlackJackSeatItemView view, ViewGroup.LayoutParams startParams,
      ViewGroup.LayoutParams endParams) {
    return new BlackJackSeatLayoutAnimListener(view, startParams, endParams);
  }

  private static ValueAnimator.AnimatorUpdateListener createInternal(BlackJackSeatItemView view,
      ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams) {
    return new BlackJackSeatLayoutAnimListener(view, startParams, endParams);
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    view.onHideWidthUpdate(startParams, endParams, animator);
  }
}
