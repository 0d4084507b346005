/*
 * Maps a view click onto the builder's onDismissClick, giving it the dialog held since creation
 * and the clicked view. The private constructor means other classes build it with create, and its
 * builder and dialog references are final.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class DismissClickForwarder implements android.view.View.OnClickListener {
  private final UserLiveDialog.UserLiveDialogBuilder listener;
  private final UserLiveDialog dialog;

  private DismissClickForwarder(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @java.lang.Override
  public void onClick(android.view.View view) {
    // Nothing here checks listener, so a null builder throws NullPointerException on the first
    // click.
    listener.onDismissClick(dialog,  view);
  }

  public static android.view.View.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new DismissClickForwarder(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new DismissClickForwarder(listener, dialog);
  }
}
