/*
 * Delivers a click to ShowIntegralDialog.onConfirmClicked with the clicked view. Because the
 * constructor is private, the dialog is captured once through create and cannot change afterwards.
 */
package com.lorrarex.kratos.view.customview.customDialog;

final class ShowIntegralDialogClickListener implements android.view.View.OnClickListener {
  private final ShowIntegralDialog dialog;

  private ShowIntegralDialogClickListener(ShowIntegralDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    dialog.onConfirmClicked(view);
  }

  public static android.view.View.OnClickListener create(ShowIntegralDialog dialog) {
    return new ShowIntegralDialogClickListener(dialog);
  }

  private static android.view.View.OnClickListener newInstance(ShowIntegralDialog dialog) {
    return new ShowIntegralDialogClickListener(dialog);
  }
}
