/*
 * Sends each click on the attached view into DiceBetDialog.confirmBet, along with the clicked
 * view. Whatever confirming does is handled entirely by the dialog.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class DiceBetDialogConfirmBetClickListener implements View.OnClickListener {
  private final DiceBetDialog dialog;

  private DiceBetDialogConfirmBetClickListener(DiceBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.confirmBet(view);
  }

  /**
   * This is the only non-private way to get an instance, because the constructor is private.
   */
  public static View.OnClickListener create(DiceBetDialog dialog) {
    return new DiceBetDialogConfirmBetClickListener(dialog);
  }

  private static View.OnClickListener newListener(DiceBetDialog dialog) {
    return new DiceBetDialogConfirmBetClickListener(dialog);
  }
}
