/*
 * Forwards a click to SeatItemView.betClick, passing the SeatItemView captured by create and the
 * view that was clicked.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SeatItemSecondClickListener implements View.OnClickListener {
  private final SeatItemView view;

  private SeatItemSecondClickListener(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    SeatItemView.betClick(view, v);
  }

  public static View.OnClickListener create(SeatItemView view) {
    return new SeatItemSecondClickListener(view);
  }

  private static View.OnClickListener newInstance(SeatItemView view) {
    return new SeatItemSecondClickListener(view);
  }
}
