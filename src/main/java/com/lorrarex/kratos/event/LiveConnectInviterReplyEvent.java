/*
 * Event wrapping a LiveConnectInviterReplyResponse; the private field is not final, yet nothing
 * after the constructor assigns it, so the getter returns the constructor's argument, null
 * included.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviterReplyResponse;

public class LiveConnectInviterReplyEvent {
  private LiveConnectInviterReplyResponse liveConnectInviterReplyResponse;

  public LiveConnectInviterReplyEvent(
      LiveConnectInviterReplyResponse liveConnectInviterReplyResponse) {
    this.liveConnectInviterReplyResponse = liveConnectInviterReplyResponse;
  }

  public LiveConnectInviterReplyResponse getLiveConnectInviterReplyResponse() {
    return liveConnectInviterReplyResponse;
  }
}
