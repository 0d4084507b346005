/*
 * Immutable event wrapping a KickUserFromRoomResponse; KickUserFromRoomToOwnerEvent wraps the same
 * response type, so the event class, not its payload, tells the two apart.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.KickUserFromRoomResponse;

public class KickUserFromRoomEvent {
  private final KickUserFromRoomResponse kickUserFromRoomResponse;

  public KickUserFromRoomEvent(KickUserFromRoomResponse kickUserFromRoomResponse) {
    this.kickUserFromRoomResponse = kickUserFromRoomResponse;
  }

  public KickUserFromRoomResponse getKickUserFromRoomResponse() {
    return kickUserFromRoomResponse;
  }
}
