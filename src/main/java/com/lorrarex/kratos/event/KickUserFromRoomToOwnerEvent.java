/*
 * Event wrapping a KickUserFromRoomResponse; the field is not final, but it is private with no
 * setter, so it never changes after construction.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.KickUserFromRoomResponse;

public class KickUserFromRoomToOwnerEvent {
  private KickUserFromRoomResponse response;

  public KickUserFromRoomToOwnerEvent(KickUserFromRoomResponse response) {
    this.response = response;
  }

  public KickUserFromRoomResponse getResponse() {
    return response;
  }
}
