/*
 * Binds one SeatUser to a click listener. create captures the user, and each click passes that
 * user and the clicked view to LiveGameFragment.onSeatUserClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatUserClickListener implements View.OnClickListener {
  /**
   * The user is fixed at creation. If the seat changes owner, clicks only carry the new user once
   * a new listener is set.
   */
  private final SeatUser user;

  private SeatUserClickListener(SeatUser user) {
    this.user = user;
  }

  @Override
  public void onClick(View view) {
    LiveGameFragment.onSeatUserClick(user, view);
  }

  public static View.OnClickListener create(SeatUser user) {
    return new SeatUserClickListener(user);
  }

  private static View.OnClickListener newInstance(SeatUser user) {
    return new SeatUserClickListener(user);
  }
}
