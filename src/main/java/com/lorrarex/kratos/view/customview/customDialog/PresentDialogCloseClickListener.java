/*
 * Forwards a view click to PresentDialog.onCloseClick and passes the clicked view along.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class PresentDialogCloseClickListener implements View.OnClickListener {
  private final PresentDialog dialog;

  private PresentDialogCloseClickListener(PresentDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Each call returns a new listener bound to the given dialog. The private constructor forces
   * callers through here.
   */
  public static View.OnClickListener create(PresentDialog dialog) {
    return new PresentDialogCloseClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    dialog.onCloseClick(view);
  }
}
