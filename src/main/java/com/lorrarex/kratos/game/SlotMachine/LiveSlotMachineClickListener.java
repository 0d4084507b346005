/*
 * Wraps a LiveSlotMachineFragment as a View.OnClickListener, so every click calls that fragment's
 * onSpinClick with the clicked view; the listener keeps the fragment reachable while it stays
 * attached.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.view.View;

final class LiveSlotMachineClickListener implements View.OnClickListener {
  private final LiveSlotMachineFragment target;

  private LiveSlotMachineClickListener(
    LiveSlotMachineFragment target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onSpinClick(view);
  }

  public static View.OnClickListener create(LiveSlotMachineFragment target) {
    return new LiveSlotMachineClickListener(target);
  }
}
