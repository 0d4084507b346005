/*
 * Turns a click into a call to the static ShoatAlertDialogBuilder.onDismissClicked, passing the
 * dialog captured at construction and the clicked view. Unlike the primary-button listener, it
 * holds no builder instance.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class ShoatAlertDialogClickListener implements android.view.View.OnClickListener {
  private final ShoatAlertDialog dialog;

  private ShoatAlertDialogClickListener(ShoatAlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    ShoatAlertDialog.ShoatAlertDialogBuilder.onDismissClicked(dialog, view);
  }

  public static android.view.View.OnClickListener create(ShoatAlertDialog dialog) {
    return new ShoatAlertDialogClickListener(dialog);
  }

  private static android.view.View.OnClickListener newInstance(ShoatAlertDialog dialog) {
    return new ShoatAlertDialogClickListener(dialog);
  }
}
