/*
 * Event holding one int user id, set by the constructor, with no setter.
 */
package com.lorrarex.kratos.event;

public class LiveConnectExplainModeEvent {
  private int userId;

  public LiveConnectExplainModeEvent(int userId) {
    this.userId = userId;
  }

  public int getUserId() {
    return userId;
  }
}
