/*
 * Click handler that setupViews attaches to the leave button; each click forwards to
 * onLeaveSeatClick, which posts the leave event and hides the seat.
 */
package com.lorrarex.kratos.game.baijiale.data.response;

import android.view.View;

final class LeaveClickListener implements View.OnClickListener {
  private final BaijialeSeatItemView seatView;

  private LeaveClickListener(BaijialeSeatItemView seatView) {
    this.seatView = seatView;
  }

  @Override
  public void onClick(View view) {
    seatView.onLeaveSeatClick(view);
  }

  public static View.OnClickListener create(BaijialeSeatItemView seatView) {
    return new LeaveClickListener(seatView);
  }
}
