/*
 * Forwards a view click to PresentDialog.sendGift and passes the clicked view along.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class PresentDialogClickView implements View.OnClickListener {
  private final PresentDialog dialog;

  private PresentDialogClickView(PresentDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Each call returns a new listener bound to the given dialog, with no caching.
   */
  public static View.OnClickListener create(PresentDialog dialog) {
    return new PresentDialogClickView(dialog);
  }

  @Override
  public void onClick(View view) {
    dialog.sendGift(view);
  }
}
