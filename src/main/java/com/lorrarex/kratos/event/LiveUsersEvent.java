/*
 * Immutable event wrapping one LiveUsersResponse; the final field is set by the constructor and
 * the getter returns the same reference.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveUsersResponse;

public class LiveUsersEvent {

  private final LiveUsersResponse liveUsersResponse;

  public LiveUsersEvent(LiveUsersResponse liveUsersResponse) {
    this.liveUsersResponse = liveUsersResponse;
  }

  public LiveUsersResponse getLiveUsersResponse() {
    return liveUsersResponse;
  }

}
