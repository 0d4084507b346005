/*
 * A stateless click listener used as one shared instance: every click passes the clicked view to
 * the static LiveSlotMachineFragment.access$3400, with no fragment instance held.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.view.View;

final class LiveSlotMachineViewClickListener implements View.OnClickListener {
  private LiveSlotMachineViewClickListener() {
  }

  @Override
  public void onClick(View view) {
    LiveSlotMachineFragment.access$3400(view);
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  private static final LiveSlotMachineViewClickListener INSTANCE = new LiveSlotMachineViewClickListener();
}
