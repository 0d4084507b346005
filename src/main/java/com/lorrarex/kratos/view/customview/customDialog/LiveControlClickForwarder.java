/*
 * Relays each click to the builder's onLiveControlClick along with the dialog bound at creation
 * and the clicked view. The private constructor makes create the entry point for other classes,
 * and both stored references are final.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class LiveControlClickForwarder implements android.view.View.OnClickListener {
  private final UserLiveDialog.UserLiveDialogBuilder listener;
  private final UserLiveDialog dialog;

  private LiveControlClickForwarder(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @java.lang.Override
  public void onClick(android.view.View view) {
    listener.onLiveControlClick(dialog,  view);
  }

  /**
   * Each call creates a separate forwarder, so equal arguments still yield different listener
   * objects.
   */
  public static android.view.View.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new LiveControlClickForwarder(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new LiveControlClickForwarder(listener, dialog);
  }
}
