/*
 * Animator update listener that hands every animation frame to seatItemView.applyShowWidth. It
 * passes along the start and end layout params and the two ints captured at construction.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class SeatLayoutAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  private final BullSeatItemView seatItemView;
  private final ViewGroup.LayoutParams startParams;
  private final ViewGroup.LayoutParams endParams;
  private final int display;
  private final int destination;

  private SeatLayoutAnimationListener(BullSeatItemView seatItemView,
      ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams, int display,
      int destination) {
    this.seatItemView = seatItemView;
    this.startParams = startParams;
    this.endParams = endParams;
    this.display = display;
    this.destination = destination;
  }

  public static ValueAnimator.AnimatorUpdateListener newInstance(BullSeatItemView seatItemView,
      ViewGroup.LayoutParams startParams, ViewGroup.LayoutParams endParams, int display,
      int destination) {
    return new SeatLayoutAnimationListener(seatItemView, startParams, endParams, display,
        destination);
  }

  /**
   * ValueAnimator calls this on each frame. The animator itself is passed on so applyShowWidth can
   * read the current animated value or fraction.
   */
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    seatItemView.applyShowWidth(startParams, endParams, display, destination, animation);
  }
}
