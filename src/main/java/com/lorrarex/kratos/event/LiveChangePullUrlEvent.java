/*
 * Immutable event wrapping a LiveChangePullUrlResponse; LiveChangePushUrlEvent has the same shape
 * with a push response type, and the reference here is returned exactly as stored.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveChangePullUrlResponse;

public class LiveChangePullUrlEvent {

  private final LiveChangePullUrlResponse liveChangePullUrlResponse;

  public LiveChangePullUrlEvent(LiveChangePullUrlResponse liveChangePullUrlResponse) {
    this.liveChangePullUrlResponse = liveChangePullUrlResponse;
  }

  public LiveChangePullUrlResponse getLiveChangePullUrlResponse() {
    return liveChangePullUrlResponse;
  }

}
