/*
 * Relays each animation frame to the point seat view's onShowWidthUpdate with the start and end
 * layout params and the index captured at creation. The view interpolates between the params from
 * the animator's current value, and the same three arguments are passed on every frame.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class PointSeatSizeAnimListener implements ValueAnimator.AnimatorUpdateListener {
  private final BasePointSeatItemView view;
  private final ViewGroup.LayoutParams startParams;
  /**
   * Held by reference rather than copied, so later frames see any changes made to these params.
   */
  private final ViewGroup.LayoutParams endParams;
  /**
   * Passed through unchanged on every frame; onShowWidthUpdate decides what it selects.
   */
  private final int index;

  private PointSeatSizeAnimListener(BasePointSeatItemView view, ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams,
      int index) {
    this.view = view;
    this.startParams = startParams;
    this.endParams = endParams;
    this.index = index;
  }

  public static ValueAnimator.AnimatorUpdateListener create(BasePointSeatItemView view, ViewGroup.LayoutParams startParams,
      ViewGroup.LayoutParams endParams, int index) {
    return new PointSeatSizeAnimListener(view, startParams, endParams, index);
  }

  private static ValueAnimator.AnimatorUpdateListener createInternal(BasePointSeatItemView view,
      ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams, int index) {
    return new PointSeatSizeAnimListener(view, startParams, endParams, index);
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    view.onShowWidthUpdate(startParams, endParams, index, animator);
  }
}
