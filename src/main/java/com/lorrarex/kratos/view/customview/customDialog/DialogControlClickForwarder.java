/*
 * Relays view clicks to the builder's onDialogControlClick with the dialog captured at creation
 * and the clicked view. Instances are made only through the static factories, because the
 * constructor is private, and they keep the same builder and dialog for life.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class DialogControlClickForwarder implements android.view.View.OnClickListener {
  private final UserLiveDialog.UserLiveDialogBuilder listener;
  private final UserLiveDialog dialog;

  private DialogControlClickForwarder(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @java.lang.Override
  public void onClick(android.view.View view) {
    // This line does the whole forward. A null listener throws NullPointerException here, and
    // exceptions from the handler are not caught.
    listener.onDialogControlClick(dialog,  view);
  }

  public static android.view.View.OnClickListener create(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new DialogControlClickForwarder(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(UserLiveDialog.UserLiveDialogBuilder listener,
      UserLiveDialog dialog) {
    return new DialogControlClickForwarder(listener, dialog);
  }
}
