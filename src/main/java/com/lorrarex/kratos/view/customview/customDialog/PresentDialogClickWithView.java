/*
 * Bridges a dialog button click to PresentDialog.onConfirmGift. It puts the view captured at
 * creation ahead of the dialog interface and the button index.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;
import android.view.View;

final class PresentDialogClickWithView implements DialogInterface.OnClickListener {
  private final PresentDialog dialog;
  /**
   * This view is fixed at creation, so every click passes this same view rather than anything from
   * the click itself.
   */
  private final View view;

  private PresentDialogClickWithView(PresentDialog dialog, View view) {
    this.dialog = dialog;
    this.view = view;
  }

  public static DialogInterface.OnClickListener create(PresentDialog dialog, View view) {
    return new PresentDialogClickWithView(dialog, view);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialog.onConfirmGift(view, dialogInterface, i);
  }
}
