/*
 * Immutable event carrying the int user id given at construction, returned unchanged.
 */
package com.lorrarex.kratos.event;

public class KickUserFromRoomRequestEvent {

  private final int userId;

  public KickUserFromRoomRequestEvent(int userId) {
    this.userId = userId;
  }

  public int getUserId() {
    return userId;
  }

}
