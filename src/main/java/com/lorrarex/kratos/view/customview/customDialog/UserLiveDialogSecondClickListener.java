/*
 * Turns a click into UserLiveDialogBuilder.onDisconnectClick, supplying the dialog captured at
 * creation and the view that was clicked. Nothing is checked or transformed here. The builder and
 * dialog are final and come only from create, since the constructor is private.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class UserLiveDialogSecondClickListener implements android.view.View.OnClickListener {
  private final UserLiveDialog.UserLiveDialogBuilder listener;

  private final UserLiveDialog dialog;

  private UserLiveDialogSecondClickListener(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    listener.onDisconnectClick(dialog, view);
  }

  public static android.view.View.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new UserLiveDialogSecondClickListener(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new UserLiveDialogSecondClickListener(listener, dialog);
  }
}
