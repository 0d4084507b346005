/*
 * Maps a click to UserLiveDialogBuilder.onKickRoomClick, passing along the dialog and the clicked
 * view. The seat variant, onKickSeatClick, is handled by a separate listener. The builder and
 * dialog are final and set once, so create decides which pair this listener serves.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class UserLiveDialogSeventhClickListener implements android.view.View.OnClickListener {
  private final UserLiveDialog.UserLiveDialogBuilder listener;

  private final UserLiveDialog dialog;

  private UserLiveDialogSeventhClickListener(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    listener.onKickRoomClick(dialog, view);
  }

  public static android.view.View.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new UserLiveDialogSeventhClickListener(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new UserLiveDialogSeventhClickListener(listener, dialog);
  }
}
