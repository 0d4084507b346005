/*
 * Connects a click to UserExitAlertDialogBuilder.onOkClicked and gives it the dialog and the
 * clicked view. Builder and dialog are both fixed at construction through create, so an instance
 * always reports to the same pair. Its sibling listeners differ only in calling onCancelClicked or
 * onSureClicked.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class UserExitAlertFirstClickListener implements android.view.View.OnClickListener {
  private final UserExitAlertDialog.UserExitAlertDialogBuilder listener;

  private final UserExitAlertDialog dialog;

  private UserExitAlertFirstClickListener(UserExitAlertDialog.UserExitAlertDialogBuilder listener,
      UserExitAlertDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    listener.onOkClicked(dialog, view);
  }

  public static android.view.View.OnClickListener create(UserExitAlertDialog.UserExitAlertDialogBuilder listener,
      UserExitAlertDialog dialog) {
    return new UserExitAlertFirstClickListener(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(UserExitAlertDialog.UserExitAlertDialogBuilder listener,
      UserExitAlertDialog dialog) {
    return new UserExitAlertFirstClickListener(listener, dialog);
  }
}
