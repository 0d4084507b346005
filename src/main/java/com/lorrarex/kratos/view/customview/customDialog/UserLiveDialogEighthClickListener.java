/*
 * Calls UserLiveDialogBuilder.onKickSeatClick with the captured dialog and the clicked view
 * whenever the view it is attached to is clicked. The builder and dialog are final fields filled
 * by the private constructor. That makes create the entry point, and the pairing cannot change
 * afterwards.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class UserLiveDialogEighthClickListener implements android.view.View.OnClickListener {
  private final UserLiveDialog.UserLiveDialogBuilder listener;

  private final UserLiveDialog dialog;

  private UserLiveDialogEighthClickListener(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    listener.onKickSeatClick(dialog, view);
  }

  public static android.view.View.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new UserLiveDialogEighthClickListener(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new UserLiveDialogEighthClickListener(listener, dialog);
  }
}
