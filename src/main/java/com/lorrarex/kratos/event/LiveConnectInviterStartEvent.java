/*
 * Event wrapping a LiveConnectInviterStartResponse in a private non-final field that only the
 * constructor writes; the getter returns that reference unchanged, with no copy or null check.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviterStartResponse;

public class LiveConnectInviterStartEvent {

  private LiveConnectInviterStartResponse liveConnectInviterStartResponse;

  public LiveConnectInviterStartEvent(
      LiveConnectInviterStartResponse liveConnectInviterStartResponse) {
    this.liveConnectInviterStartResponse = liveConnectInviterStartResponse;
  }

  public LiveConnectInviterStartResponse getLiveConnectInviterStartResponse() {
    return liveConnectInviterStartResponse;
  }
}
