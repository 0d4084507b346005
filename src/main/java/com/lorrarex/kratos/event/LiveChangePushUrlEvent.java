/*
 * Immutable event wrapping a LiveChangePushUrlResponse, mirroring LiveChangePullUrlEvent; the
 * payload is set once in the constructor and the getter returns the same reference.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveChangePushUrlResponse;

public class LiveChangePushUrlEvent {
  private final LiveChangePushUrlResponse liveChangePushUrlResponse;

  public LiveChangePushUrlEvent(LiveChangePushUrlResponse liveChangePushUrlResponse) {
    this.liveChangePushUrlResponse = liveChangePushUrlResponse;
  }

  public LiveChangePushUrlResponse getLiveChangePushUrlResponse() {
    return liveChangePushUrlResponse;
  }
}
