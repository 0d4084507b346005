/*
 * On dismissal, calls the static LiveConnectInviteDialog.removeTimeout with the dialog captured at
 * creation and the DialogInterface being dismissed.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;

final class LiveConnectInviteDismissListener implements DialogInterface.OnDismissListener {
  /**
   * Dialog passed to removeTimeout alongside the DialogInterface; the two are separate arguments,
   * so they need not be the same object.
   */
  private final LiveConnectInviteDialog dialog;

  private LiveConnectInviteDismissListener(LiveConnectInviteDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    LiveConnectInviteDialog.removeTimeout(dialog, dialogInterface);
  }

  public static DialogInterface.OnDismissListener create(LiveConnectInviteDialog dialog) {
    return new LiveConnectInviteDismissListener(dialog);
  }

  private static DialogInterface.OnDismissListener newInstance(LiveConnectInviteDialog dialog) {
    return new LiveConnectInviteDismissListener(dialog);
  }
}
