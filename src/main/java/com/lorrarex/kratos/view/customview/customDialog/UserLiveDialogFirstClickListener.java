/*
 * Routes a click to UserLiveDialogBuilder.onOpenProfileClick with the dialog and the clicked view.
 * Because the dialog travels as an argument, the builder method knows which dialog the click came
 * from. Both references are final and set once through create.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class UserLiveDialogFirstClickListener implements android.view.View.OnClickListener {
  private final UserLiveDialog.UserLiveDialogBuilder listener;

  private final UserLiveDialog dialog;

  private UserLiveDialogFirstClickListener(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    listener.onOpenProfileClick(dialog, view);
  }

  public static android.view.View.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new UserLiveDialogFirstClickListener(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new UserLiveDialogFirstClickListener(listener, dialog);
  }
}
