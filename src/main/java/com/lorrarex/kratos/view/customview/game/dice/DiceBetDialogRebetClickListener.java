/*
 * Sends each click on the attached view into DiceBetDialog.rebet, along with the clicked view.
 * What a rebet does is decided entirely by the dialog.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class DiceBetDialogRebetClickListener implements View.OnClickListener {
  private final DiceBetDialog dialog;

  private DiceBetDialogRebetClickListener(DiceBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.rebet(view);
  }

  /**
   * This is the only non-private way to get an instance, because the constructor is private.
   */
  public static View.OnClickListener create(DiceBetDialog dialog) {
    return new DiceBetDialogRebetClickListener(dialog);
  }

  private static View.OnClickListener newListener(DiceBetDialog dialog) {
    return new DiceBetDialogRebetClickListener(dialog);
  }
}
