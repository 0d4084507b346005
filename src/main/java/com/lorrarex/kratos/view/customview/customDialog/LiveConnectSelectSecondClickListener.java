/*
 * Forwards a click to the static LiveConnectSelectDialog.onSearchOpenClick, passing the dialog
 * captured at creation and the clicked view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class LiveConnectSelectSecondClickListener implements View.OnClickListener {
  /**
   * Passed as an argument, so a null dialog is not rejected here.
   */
  private final LiveConnectSelectDialog dialog;

  private LiveConnectSelectSecondClickListener(LiveConnectSelectDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    LiveConnectSelectDialog.onSearchOpenClick(dialog, view);
  }

  public static View.OnClickListener create(LiveConnectSelectDialog dialog) {
    return new LiveConnectSelectSecondClickListener(dialog);
  }

  private static View.OnClickListener newInstance(LiveConnectSelectDialog dialog) {
    return new LiveConnectSelectSecondClickListener(dialog);
  }
}
