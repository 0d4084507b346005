/*
 * Carries one SeatUser into a click handler, so each seat view reports its own user. The static
 * postSeatClickEvent receives that user together with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class LiveBetGamePluginSeatClickListener implements View.OnClickListener {
  private final SeatUser user;

  private LiveBetGamePluginSeatClickListener(SeatUser user) {
    this.user = user;
  }

  public static View.OnClickListener create(SeatUser user) {
    return new LiveBetGamePluginSeatClickListener(user);
  }

  private static View.OnClickListener createDefault(SeatUser user) {
    return new LiveBetGamePluginSeatClickListener(user);
  }

  @Override
  public void onClick(View view) {
    // The user is fixed when the listener is created, so a listener made for one seat always
    // reports that seat.
    LiveBetGamePluginFragment.postSeatClickEvent(user, view);
  }
}
