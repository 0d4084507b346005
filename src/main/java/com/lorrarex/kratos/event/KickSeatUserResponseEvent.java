/*
 * Immutable event wrapping one KickSeatUserResponse; the constructor stores the reference and the
 * getter returns that same object, so sender and receivers share it.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.KickSeatUserResponse;

public class KickSeatUserResponseEvent {

  private final KickSeatUserResponse kickSeatUserResponse;

  public KickSeatUserResponseEvent(KickSeatUserResponse kickSeatUserResponse) {
    this.kickSeatUserResponse = kickSeatUserResponse;
  }

  public KickSeatUserResponse getKickSeatUserResponse() {
    return kickSeatUserResponse;
  }

}
