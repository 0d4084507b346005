/*
 * Click listener that sends every click on its view to the held RechargeCenterDialog's
 * onConfirmClicked, along with the clicked view. The dialog is fixed at creation, so each dialog
 * needs its own instance.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class RechargeCenterDialogClickListener implements View.OnClickListener {
  private final RechargeCenterDialog dialog;

  private RechargeCenterDialogClickListener(final RechargeCenterDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(final RechargeCenterDialog dialog) {
    return new RechargeCenterDialogClickListener(dialog);
  }

  private static View.OnClickListener createCopy(final RechargeCenterDialog dialog) {
    return new RechargeCenterDialogClickListener(dialog);
  }

  @Override
  public void onClick(final View view) {
    dialog.onConfirmClicked(view);
  }
}
