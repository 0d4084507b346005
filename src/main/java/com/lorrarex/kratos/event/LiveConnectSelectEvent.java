/*
 * Event bundling a video flag, a list of User objects and an int game id; the list is kept by
 * reference, so later changes by the sender show through getUserList.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.User;

import java.util.List;

public class LiveConnectSelectEvent {

  private boolean isVideo;

  private List<User> userList;

  private int gameId;

  public LiveConnectSelectEvent(boolean isVideo, List<User> userList, int gameId) {
    this.isVideo = isVideo;
    this.userList = userList;
    this.gameId = gameId;
  }

  public boolean isVideo() {
    return isVideo;
  }

  public List<User> getUserList() {
    return userList;
  }

  public int getGameId() {
    return gameId;
  }
}
