/*
 * Stateless dismiss listener that forwards the DialogInterface to the static
 * LiveConnectFailedDialog.onDismiss; one shared instance serves every caller.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;

final class LiveConnectFailedDismissListener implements DialogInterface.OnDismissListener {
  /**
   * A single instance is shared because the listener holds no fields; getInstance always returns
   * this object.
   */
  private static final LiveConnectFailedDismissListener INSTANCE = new LiveConnectFailedDismissListener();

  private LiveConnectFailedDismissListener() {
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    LiveConnectFailedDialog.onDismiss(dialogInterface);
  }

  public static DialogInterface.OnDismissListener getInstance() {
    return INSTANCE;
  }
}
