/*
 * Ties one SeatUser to a click listener, so a click calls the static
 * LiveSlotMachineFragment.onSeatClick with that user and the clicked view; create makes a new
 * listener for each user.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.view.View;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatUserClickListener implements View.OnClickListener {
  private final SeatUser user;

  private SeatUserClickListener(SeatUser user) {
    this.user = user;
  }

  @Override
  public void onClick(View view) {
    LiveSlotMachineFragment.onSeatClick(user, view);
  }

  public static View.OnClickListener create(SeatUser user) {
    return new SeatUserClickListener(user);
  }
}
