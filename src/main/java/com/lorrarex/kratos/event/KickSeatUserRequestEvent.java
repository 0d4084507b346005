/*
 * Immutable event carrying one int user id, fixed at construction and returned as is.
 */
package com.lorrarex.kratos.event;

public class KickSeatUserRequestEvent {

  private final int userId;

  public KickSeatUserRequestEvent(int userId) {
    this.userId = userId;
  }

  public int getUserId() {
    return userId;
  }

}
