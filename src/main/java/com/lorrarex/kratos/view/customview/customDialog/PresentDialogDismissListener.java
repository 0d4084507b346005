/*
 * Forwards the dismiss event to PresentDialog.onDialogDismissed, together with the dialog
 * interface that was dismissed.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;

final class PresentDialogDismissListener implements DialogInterface.OnDismissListener {
  private final PresentDialog dialog;

  private PresentDialogDismissListener(PresentDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Each call returns a new listener bound to the given dialog. The private constructor means
   * instances come only from here.
   */
  public static DialogInterface.OnDismissListener create(PresentDialog dialog) {
    return new PresentDialogDismissListener(dialog);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    dialog.onDialogDismissed(dialogInterface);
  }
}
