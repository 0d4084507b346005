/*
 * Event holding one int game id, assigned in the constructor and exposed read-only.
 */
package com.lorrarex.kratos.event;

public class LiveCurrentGameEvent {

  private int currentGameId;

  public LiveCurrentGameEvent(int currentGameId) {
    this.currentGameId = currentGameId;
  }

  public int getCurrentGameId() {
    return currentGameId;
  }
}
