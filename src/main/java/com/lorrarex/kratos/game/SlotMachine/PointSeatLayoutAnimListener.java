/*
 * Relays each animation frame to the point seat view's onHideWidthUpdate together with the two
 * layout params captured at creation, so the view can place its layout between them using the
 * animator's current value. The same start and end objects go out on every frame.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class PointSeatLayoutAnimListener implements ValueAnimator.AnimatorUpdateListener {
  private final BasePointSeatItemView view;
  private final ViewGroup.LayoutParams startParams;
  /**
   * Both params are stored by reference, so edits made elsewhere reach later frames.
   */
  private final ViewGroup.LayoutParams endParams;

  private PointSeatLayoutAnimListener(BasePointSeatItemView view, ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams) {
    this.view = view;
    this.startParams = startParams;
    this.endParams = endParams;
  }

  public static ValueAnimator.AnimatorUpdateListener create(BasePointSeatItemView view, ViewGroup.LayoutParams startParams,
      ViewGroup.LayoutParams endParams) {
    return new PointSeatLayoutAnimListener(view, startParams, endParams);
  }

  private static ValueAnimator.AnimatorUpdateListener createInternal(BasePointSeatItemView view,
      ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams) {
    return new PointSeatLayoutAnimListener(view, startParams, endParams);
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    view.onHideWidthUpdate(startParams, endParams, animator);
  }
}
