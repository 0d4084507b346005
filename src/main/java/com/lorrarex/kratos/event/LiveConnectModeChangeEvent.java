/*
 * Immutable event wrapping a LiveConnectModeResponse; the final field is set once in the
 * constructor and the only accessor returns that same object.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectModeResponse;

public class LiveConnectModeChangeEvent {

  private final LiveConnectModeResponse liveConnectModeResponse;

  public LiveConnectModeChangeEvent(LiveConnectModeResponse liveConnectModeResponse) {
    this.liveConnectModeResponse = liveConnectModeResponse;
  }

  public LiveConnectModeResponse getLiveConnectModeResponse() {
    return liveConnectModeResponse;
  }

}
