/*
 * Sends a click to UserExitAlertDialogBuilder.onCancelClicked together with the dialog and the
 * clicked view. The builder and dialog references are final and set only by the private
 * constructor, which is reached through create. Each listener therefore stays bound to the pair it
 * was made with.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class UserExitAlertSecondClickListener implements android.view.View.OnClickListener {
  private final UserExitAlertDialog.UserExitAlertDialogBuilder listener;

  private final UserExitAlertDialog dialog;

  private UserExitAlertSecondClickListener(UserExitAlertDialog.UserExitAlertDialogBuilder listener,
      UserExitAlertDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    listener.onCancelClicked(dialog, view);
  }

  public static android.view.View.OnClickListener create(UserExitAlertDialog.UserExitAlertDialogBuilder listener,
      UserExitAlertDialog dialog) {
    return new UserExitAlertSecondClickListener(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(UserExitAlertDialog.UserExitAlertDialogBuilder listener,
      UserExitAlertDialog dialog) {
    return new UserExitAlertSecondClickListener(listener, dialog);
  }
}
