/*
 * Click listener that hands each click, with its view, to onResetClick of the wrapped
 * SlotMachineBetDialog.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class SlotMachineBetResetClickForwarder implements View.OnClickListener {
  private final SlotMachineBetDialog dialog;

  private SlotMachineBetResetClickForwarder(SlotMachineBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onResetClick(view);
  }

  /**
   * The constructor is private, so this is how callers get one; each call returns a new listener.
   */
  public static View.OnClickListener create(SlotMachineBetDialog dialog) {
    return new SlotMachineBetResetClickForwarder(dialog);
  }

  private static View.OnClickListener newInstance(SlotMachineBetDialog dialog) {
    return new SlotMachineBetResetClickForwarder(dialog);
  }
}
