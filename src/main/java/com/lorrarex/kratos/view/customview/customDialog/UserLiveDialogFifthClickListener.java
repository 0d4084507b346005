/*
 * Forwards a click to UserLiveDialogBuilder.onOpenProfileFClick, not to the onOpenProfileClick
 * used by the first listener, along with the dialog and the clicked view. Both targets are fixed
 * when create builds the listener, so one instance cannot be reused on another dialog.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class UserLiveDialogFifthClickListener implements android.view.View.OnClickListener {
  private final UserLiveDialog.UserLiveDialogBuilder listener;

  private final UserLiveDialog dialog;

  private UserLiveDialogFifthClickListener(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    listener.onOpenProfileFClick(dialog, view);
  }

  public static android.view.View.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new UserLiveDialogFifthClickListener(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new UserLiveDialogFifthClickListener(listener, dialog);
  }
}
