/*
 * Forwards a click to the static LiveConnectFailedDialog.onCloseClick, passing the captured dialog
 * and the clicked view as arguments.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class LiveConnectFailedSecondClickListener implements View.OnClickListener {
  private final LiveConnectFailedDialog dialog;

  private LiveConnectFailedSecondClickListener(LiveConnectFailedDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // The dialog is an argument rather than the receiver, so a null dialog reaches onCloseClick
    // instead of failing here.
    LiveConnectFailedDialog.onCloseClick(dialog, view);
  }

  public static View.OnClickListener create(LiveConnectFailedDialog dialog) {
    return new LiveConnectFailedSecondClickListener(dialog);
  }

  private static View.OnClickListener newInstance(LiveConnectFailedDialog dialog) {
    return new LiveConnectFailedSecondClickListener(dialog);
  }
}
