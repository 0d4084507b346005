/*
 * Click listener that hands each click, with its view, to onCancelClick of the wrapped
 * SlotMachineBetDialog.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class SlotMachineBetCancelClickForwarder implements View.OnClickListener {
  private final SlotMachineBetDialog dialog;

  private SlotMachineBetCancelClickForwarder(SlotMachineBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onCancelClick(view);
  }

  /**
   * The constructor is private, so this is how callers get one; each call returns a new listener.
   */
  public static View.OnClickListener create(SlotMachineBetDialog dialog) {
    return new SlotMachineBetCancelClickForwarder(dialog);
  }

  private static View.OnClickListener newInstance(SlotMachineBetDialog dialog) {
    return new SlotMachineBetCancelClickForwarder(dialog);
  }
}
