/*
 * Forwards a click to onReconnectClick on the LiveConnectFailedDialog captured at creation,
 * handing over the clicked view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class LiveConnectFailedClickListener implements View.OnClickListener {
  /**
   * Instance that receives every click; it is fixed in the private constructor and reached through
   * create.
   */
  private final LiveConnectFailedDialog dialog;

  private LiveConnectFailedClickListener(LiveConnectFailedDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onReconnectClick(view);
  }

  public static View.OnClickListener create(LiveConnectFailedDialog dialog) {
    return new LiveConnectFailedClickListener(dialog);
  }

  private static View.OnClickListener newInstance(LiveConnectFailedDialog dialog) {
    return new LiveConnectFailedClickListener(dialog);
  }
}
