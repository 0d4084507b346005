/*
 * Sends each click on the view it is attached to into DiceBetDialog.clearAllBets, along with the
 * clicked view. All the clearing logic lives in the dialog.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class DiceBetDialogClearBetsClickListener implements View.OnClickListener {
  private final DiceBetDialog dialog;

  private DiceBetDialogClearBetsClickListener(DiceBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.clearAllBets(view);
  }

  /**
   * This is the only non-private way to get an instance, because the constructor is private.
   */
  public static View.OnClickListener create(DiceBetDialog dialog) {
    return new DiceBetDialogClearBetsClickListener(dialog);
  }

  private static View.OnClickListener newListener(DiceBetDialog dialog) {
    return new DiceBetDialogClearBetsClickListener(dialog);
  }
}
