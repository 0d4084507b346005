/*
 * Passes a dialog button click to the static PresentDialog.dismissDialog, with the dialog
 * interface and the button index it received.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;

final class PresentDialogClickListener implements DialogInterface.OnClickListener {
  /**
   * The listener keeps no state, so this single instance is reused by all callers.
   */
  private static final PresentDialogClickListener INSTANCE = new PresentDialogClickListener();
  private PresentDialogClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    PresentDialog.dismissDialog(dialogInterface, i);
  }
}
