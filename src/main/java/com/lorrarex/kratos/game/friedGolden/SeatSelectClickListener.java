/*
 * Click listener that forwards to seatItemView.onMultipleOneClick, passing the callback, flags and
 * index captured when it was created, plus the clicked view.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.view.View;

final class SeatSelectClickListener implements View.OnClickListener {
  private final BullSeatItemView seatItemView;
  private final BullSeatItemView.BetCallback callback;
  /**
   * enabled, selected and index are fixed at construction, so a seat whose state changes needs a
   * new listener before a click sees the new values.
   */
  private final boolean enabled;
  private final boolean selected;
  private final int index;

  private SeatSelectClickListener(BullSeatItemView view, BullSeatItemView.BetCallback callback,
      boolean enabled, boolean selected, int index) {
    this.seatItemView = view;
    this.callback = callback;
    this.enabled = enabled;
    this.selected = selected;
    this.index = index;
  }

  public static View.OnClickListener newInstance(BullSeatItemView view,
      BullSeatItemView.BetCallback callback, boolean enabled, boolean selected, int index) {
    return new SeatSelectClickListener(view, callback, enabled, selected, index);
  }

  @Override
  public void onClick(View view) {
    seatItemView.onMultipleOneClick(callback, enabled, selected, index, view);
  }
}
