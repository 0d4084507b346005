/*
 * Turns a click on any view into a call to onDiceDetailClick on the BetGamePluginSeatItemView
 * given to create. The clicked view is passed through so the seat view can tell which child was
 * tapped.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SeatClickListener implements View.OnClickListener {
  private final BetGamePluginSeatItemView seatView;

  private SeatClickListener(BetGamePluginSeatItemView seatView) {
    this.seatView = seatView;
  }

  public static View.OnClickListener create(BetGamePluginSeatItemView seatView) {
    return new SeatClickListener(seatView);
  }

  private static View.OnClickListener createCopy(BetGamePluginSeatItemView seatView) {
    return new SeatClickListener(seatView);
  }

  @Override public void onClick(View view) {
    seatView.onDiceDetailClick(view);
  }
}
