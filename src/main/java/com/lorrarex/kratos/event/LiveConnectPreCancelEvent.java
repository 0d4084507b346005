/*
 * Immutable event wrapping a LiveConnectPreCancelResponse, a different payload type from the
 * LiveConnectCancelResponse carried by LiveConnectInviteeCancelEvent; the reference is stored and
 * returned without copying.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectPreCancelResponse;

public class LiveConnectPreCancelEvent {

  private final LiveConnectPreCancelResponse liveConnectPreCancelResponse;

  public LiveConnectPreCancelEvent(LiveConnectPreCancelResponse liveConnectPreCancelResponse) {
    this.liveConnectPreCancelResponse = liveConnectPreCancelResponse;
  }

  public LiveConnectPreCancelResponse getLiveConnectPreCancelResponse() {
    return liveConnectPreCancelResponse;
  }
}
