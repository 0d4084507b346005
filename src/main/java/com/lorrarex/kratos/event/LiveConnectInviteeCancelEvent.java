/*
 * Immutable event wrapping a LiveConnectCancelResponse stored at construction; the getter returns
 * that same reference, so the response object is shared between sender and receivers.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectCancelResponse;

public class LiveConnectInviteeCancelEvent {

  private final LiveConnectCancelResponse liveConnectCancelResponse;

  public LiveConnectInviteeCancelEvent(LiveConnectCancelResponse liveConnectCancelResponse) {
    this.liveConnectCancelResponse = liveConnectCancelResponse;
  }

  public LiveConnectCancelResponse getLiveConnectCancelResponse() {
    return liveConnectCancelResponse;
  }
}
