/*
 * Immutable event wrapping a LiveConnectUsersResponse; the class name adds a Pre prefix that the
 * payload type lacks, while the getter is named after the payload.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;

public class LiveConnectPreUsersEvent {

  private final LiveConnectUsersResponse liveConnectUsersResponse;

  public LiveConnectPreUsersEvent(LiveConnectUsersResponse liveConnectUsersResponse) {
    this.liveConnectUsersResponse = liveConnectUsersResponse;
  }

  public LiveConnectUsersResponse getLiveConnectUsersResponse() {
    return liveConnectUsersResponse;
  }
}
