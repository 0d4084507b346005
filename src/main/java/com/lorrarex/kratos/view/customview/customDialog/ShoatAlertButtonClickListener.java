/*
 * Forwards a click to the builder's onPrimaryClicked and hands over both the dialog and the
 * clicked view. This lets the builder side act on the dialog that owns the button.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class ShoatAlertButtonClickListener implements android.view.View.OnClickListener {
  /**
   * Fixed at construction together with dialog, so one listener serves exactly one builder and
   * dialog pair.
   */
  private final ShoatAlertDialog.ShoatAlertDialogBuilder listener;

  private final ShoatAlertDialog dialog;

  private ShoatAlertButtonClickListener(ShoatAlertDialog.ShoatAlertDialogBuilder listener, ShoatAlertDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    listener.onPrimaryClicked(dialog, view);
  }

  public static android.view.View.OnClickListener create(ShoatAlertDialog.ShoatAlertDialogBuilder listener,
      ShoatAlertDialog dialog) {
    return new ShoatAlertButtonClickListener(listener, dialog);
  }

  private static android.view.View.OnClickListener newInstance(ShoatAlertDialog.ShoatAlertDialogBuilder listener,
      ShoatAlertDialog dialog) {
    return new ShoatAlertButtonClickListener(listener, dialog);
  }
}
