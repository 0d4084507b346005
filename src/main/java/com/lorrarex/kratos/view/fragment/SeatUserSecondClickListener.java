/*
 * Routes clicks to LiveGameFragment.onSeatUserTap. create captures a SeatUser, and each click
 * passes that user along with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatUserSecondClickListener implements View.OnClickListener {
  /**
   * Set once per listener and never refreshed, so a later change of the seat's user needs a new
   * listener.
   */
  private final SeatUser user;

  private SeatUserSecondClickListener(SeatUser user) {
    this.user = user;
  }

  @Override
  public void onClick(View view) {
    LiveGameFragment.onSeatUserTap(user, view);
  }

  public static View.OnClickListener create(SeatUser user) {
    return new SeatUserSecondClickListener(user);
  }

  private static View.OnClickListener newInstance(SeatUser user) {
    return new SeatUserSecondClickListener(user);
  }
}
