/*
 * Forwards clicks to the builder's onDisableSpeakConfirmClick, passing along the dialog stored at
 * construction and the view that was clicked. Because the constructor is private, other classes
 * obtain instances through create, and the two final fields keep their references.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class DisableSpeakConfirmClickForwarder implements android.view.View.OnClickListener {
  private final UserLiveDialog.UserLiveDialogBuilder listener;
  private final UserLiveDialog dialog;

  private DisableSpeakConfirmClickForwarder(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @java.lang.Override
  public void onClick(android.view.View view) {
    listener.onDisableSpeakConfirmClick(dialog,  view);
  }

  /**
   * A new forwarder is made per call. Passing the same builder and dialog twice yields two
   * separate listeners.
   */
  public static android.view.View.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new DisableSpeakConfirmClickForwarder(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new DisableSpeakConfirmClickForwarder(listener, dialog);
  }
}
