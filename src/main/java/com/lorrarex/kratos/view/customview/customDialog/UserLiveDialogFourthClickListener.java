/*
 * Delivers a click to UserLiveDialogBuilder.onOpenProfileTapClick, passing the dialog and the
 * clicked view. This is a third profile entry, distinct from onOpenProfileClick and
 * onOpenProfileFClick. The private constructor and final fields mean create fixes the builder and
 * dialog for the listener's whole life.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class UserLiveDialogFourthClickListener implements android.view.View.OnClickListener {
  private final UserLiveDialog.UserLiveDialogBuilder listener;

  private final UserLiveDialog dialog;

  private UserLiveDialogFourthClickListener(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    listener.onOpenProfileTapClick(dialog, view);
  }

  public static android.view.View.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new UserLiveDialogFourthClickListener(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new UserLiveDialogFourthClickListener(listener, dialog);
  }
}
