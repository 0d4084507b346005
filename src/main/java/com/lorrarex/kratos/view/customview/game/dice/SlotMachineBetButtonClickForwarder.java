/*
 * Click listener that hands each click, with its view, to onBetButtonClick of the wrapped
 * SlotMachineBetDialog.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class SlotMachineBetButtonClickForwarder implements View.OnClickListener {
  private final SlotMachineBetDialog dialog;

  private SlotMachineBetButtonClickForwarder(SlotMachineBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onBetButtonClick(view);
  }

  /**
   * The constructor is private, so this is how callers get one; each call returns a new listener.
   */
  public static View.OnClickListener create(SlotMachineBetDialog dialog) {
    return new SlotMachineBetButtonClickForwarder(dialog);
  }

  private static View.OnClickListener newInstance(SlotMachineBetDialog dialog) {
    return new SlotMachineBetButtonClickForwarder(dialog);
  }
}
