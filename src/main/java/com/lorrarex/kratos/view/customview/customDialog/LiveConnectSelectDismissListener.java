/*
 * On dismissal, calls the static LiveConnectSelectDialog.onDialogDismiss with the dialog captured
 * at creation and the DialogInterface being dismissed.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;

final class LiveConnectSelectDismissListener implements DialogInterface.OnDismissListener {
  /**
   * Captured per instance, unlike the stateless shared focus listener in this package.
   */
  private final LiveConnectSelectDialog dialog;

  private LiveConnectSelectDismissListener(LiveConnectSelectDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    LiveConnectSelectDialog.onDialogDismiss(dialog, dialogInterface);
  }

  public static DialogInterface.OnDismissListener create(LiveConnectSelectDialog dialog) {
    return new LiveConnectSelectDismissListener(dialog);
  }

  private static DialogInterface.OnDismissListener newInstance(LiveConnectSelectDialog dialog) {
    return new LiveConnectSelectDismissListener(dialog);
  }
}
