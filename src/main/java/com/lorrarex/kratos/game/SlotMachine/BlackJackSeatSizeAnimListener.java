/*
 * Relays each animation frame to the seat view's onShowWidthUpdate with the start and end layout
 * params and the index captured at creation. The seat view interpolates from the animator's
 * current value, and the same three arguments go out on every frame.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class BlackJackSeatSizeAnimListener implements ValueAnimator.AnimatorUpdateListener {
  private final BlackJackSeatItemView view;
  /**
   * Kept by reference, so changes made to these params elsewhere show up on later frames.
   */
  private final ViewGroup.LayoutParams startParams;
  private final ViewGroup.LayoutParams endParams;
  /**
   * Passed through unchanged on every frame; its meaning is decided inside onShowWidthUpdate.
   */
  private final int index;

  private BlackJackSeatSizeAnimListener(BlackJackSeatItemView view, ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams,
      int index) {
    this.view = view;
    this.startParams = startParams;
    this.endParams = endParams;
    this.index = index;
  }

  public static ValueAnimator.AnimatorUpdateListener create(BlackJackSeatItemView view, ViewGroup.LayoutParams startParams,
      ViewGroup.LayoutParams endParams, int index) {
    return new BlackJackSeatSizeAnimListener(view, startParams, endParams, index);
  }

  private static ValueAnimator.AnimatorUpdateListener createInternal(BlackJackSeatItemView view,
      ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams, int index) {
    return new BlackJackSeatSizeAnimListener(view, startParams, endParams, index);
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    view.onShowWidthUpdate(startParams, endParams, index, animator);
  }
}
