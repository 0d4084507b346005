/*
 * Passes each slot bet selection from SlotBetAdapter straight to the SlotMachineBetDialog it
 * wraps, with the same bet and view.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.view.View;

final class SlotBetSelectForwarder implements SlotBetAdapter.OnSlotBetSelectListener {
  private final SlotMachineBetDialog dialog;

  private SlotBetSelectForwarder(SlotMachineBetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onBetSelect(DiceBet diceBet, View v) {
    // goes straight to the dialog
    dialog.setSelectedBet(diceBet, v);
  }

  /**
   * The constructor is private, so this factory is the way in; each call returns a new forwarder
   * for the given dialog.
   */
  public static SlotBetAdapter.OnSlotBetSelectListener create(SlotMachineBetDialog dialog) {
    return new SlotBetSelectForwarder(dialog);
  }

  private static SlotBetAdapter.OnSlotBetSelectListener newInstance(SlotMachineBetDialog dialog) {
    return new SlotBetSelectForwarder(dialog);
  }
}
