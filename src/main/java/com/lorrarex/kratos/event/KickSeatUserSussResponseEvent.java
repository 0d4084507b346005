/*
 * Immutable event wrapping one KickSeatUserSussResponse, kept as its own class apart from
 * KickSeatUserResponseEvent, which wraps a different response type; the reference is stored and
 * returned unchanged.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.KickSeatUserSussResponse;

public class KickSeatUserSussResponseEvent {

  private final KickSeatUserSussResponse kickSeatUserSussResponse;

  public KickSeatUserSussResponseEvent(KickSeatUserSussResponse kickSeatUserSussResponse) {
    this.kickSeatUserSussResponse = kickSeatUserSussResponse;
  }

  public KickSeatUserSussResponse getKickSeatUserSussResponse() {
    return kickSeatUserSussResponse;
  }

}
