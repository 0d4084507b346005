/*
 * Forwards a click to the static LiveConnectSelectDialog.onConfirmClick, passing the dialog
 * captured at creation and the clicked view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class LiveConnectSelectThirdClickListener implements View.OnClickListener {
  /**
   * Dialog handed to the handler on every click; it is fixed at construction, and instances are
   * built only inside this class.
   */
  private final LiveConnectSelectDialog dialog;

  private LiveConnectSelectThirdClickListener(LiveConnectSelectDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    LiveConnectSelectDialog.onConfirmClick(dialog, view);
  }

  public static View.OnClickListener create(LiveConnectSelectDialog dialog) {
    return new LiveConnectSelectThirdClickListener(dialog);
  }

  private static View.OnClickListener newInstance(LiveConnectSelectDialog dialog) {
    return new LiveConnectSelectThirdClickListener(dialog);
  }
}
