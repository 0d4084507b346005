/*
 * Event holding one int user id, fixed in the constructor and never reassigned.
 */
package com.lorrarex.kratos.event;

public class LiveConnectFullScreenEvent {
  private int userId;

  public LiveConnectFullScreenEvent(int userId) {
    this.userId = userId;
  }

  public int getUserId() {
    return userId;
  }
}
