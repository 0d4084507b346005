/*
 * Event carrying one int user id, set once by the constructor.
 */
package com.lorrarex.kratos.event;

public class LiveConnectStopEvent {
  private int userId;

  public LiveConnectStopEvent(int userId) {
    this.userId = userId;
  }

  public int getUserId() {
    return userId;
  }
}
