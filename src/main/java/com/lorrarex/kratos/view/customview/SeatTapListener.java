/*
 * Turns a click on any view into a call to onDiceNormalClick on the BetGamePluginSeatItemView
 * given to create, passing the clicked view through.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SeatTapListener implements View.OnClickListener {
  private final BetGamePluginSeatItemView seatView;

  private SeatTapListener(BetGamePluginSeatItemView seatView) {
    this.seatView = seatView;
  }

  public static View.OnClickListener create(BetGamePluginSeatItemView seatView) {
    return new SeatTapListener(seatView);
  }

  private static View.OnClickListener createCopy(BetGamePluginSeatItemView seatView) {
    return new SeatTapListener(seatView);
  }

  @Override public void onClick(View view) {
    seatView.onDiceNormalClick(view);
  }
}
