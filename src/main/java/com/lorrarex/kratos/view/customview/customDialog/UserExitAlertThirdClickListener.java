/*
 * Hands a click to UserExitAlertDialogBuilder.onSureClicked, passing the captured dialog and the
 * view that was clicked. Both references are supplied once to create and never replaced. The
 * builder thus receives the dialog it was paired with rather than looking one up.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class UserExitAlertThirdClickListener implements android.view.View.OnClickListener {
  private final UserExitAlertDialog.UserExitAlertDialogBuilder listener;

  private final UserExitAlertDialog dialog;

  private UserExitAlertThirdClickListener(UserExitAlertDialog.UserExitAlertDialogBuilder listener,
      UserExitAlertDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    listener.onSureClicked(dialog, view);
  }

  public static android.view.View.OnClickListener create(UserExitAlertDialog.UserExitAlertDialogBuilder listener,
      UserExitAlertDialog dialog) {
    return new UserExitAlertThirdClickListener(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(UserExitAlertDialog.UserExitAlertDialogBuilder listener,
      UserExitAlertDialog dialog) {
    return new UserExitAlertThirdClickListener(listener, dialog);
  }
}
