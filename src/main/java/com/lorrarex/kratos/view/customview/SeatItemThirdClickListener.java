/*
 * Forwards a click to SeatItemView.shareClick, passing the SeatItemView captured by create and the
 * view that was clicked.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SeatItemThirdClickListener implements View.OnClickListener {
  private final SeatItemView view;

  private SeatItemThirdClickListener(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    SeatItemView.shareClick(view, v);
  }

  public static View.OnClickListener create(SeatItemView view) {
    return new SeatItemThirdClickListener(view);
  }

  private static View.OnClickListener newInstance(SeatItemView view) {
    return new SeatItemThirdClickListener(view);
  }
}
