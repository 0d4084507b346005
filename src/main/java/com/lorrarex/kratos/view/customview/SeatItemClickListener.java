/*
 * Forwards a click to the static SeatItemView.faceClick, passing the SeatItemView captured by
 * create and the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SeatItemClickListener implements View.OnClickListener {
  private final SeatItemView view;

  private SeatItemClickListener(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    // The clicked view v goes through as the second argument.
    SeatItemView.faceClick(view, v);
  }

  public static View.OnClickListener create(SeatItemView view) {
    return new SeatItemClickListener(view);
  }

  private static View.OnClickListener newInstance(SeatItemView view) {
    return new SeatItemClickListener(view);
  }
}
