/*
 * Event carrying a video flag and an int game id, both set in the constructor and exposed
 * read-only, with no setters.
 */
package com.lorrarex.kratos.event;

public class LiveConnectDialogEvent {

  private boolean isVideo;

  private int gameId;

  public LiveConnectDialogEvent(boolean isVideo, int gameId) {
    this.isVideo = isVideo;
    this.gameId = gameId;
  }

  public boolean isVideo() {
    return isVideo;
  }

  public int getGameId() {
    return gameId;
  }
}
