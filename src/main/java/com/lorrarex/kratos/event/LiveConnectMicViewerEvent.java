/*
 * Immutable event that wraps one LiveConnectMicResponse, stored at construction and returned by
 * reference; LiveDisConnectMicViewerEvent has the same shape with a disconnect response type.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectMicResponse;

/** 连麦观众端event */
public class LiveConnectMicViewerEvent {

  private final LiveConnectMicResponse liveConnectMicResponse;

  public LiveConnectMicViewerEvent(LiveConnectMicResponse liveConnectMicResponse) {
    this.liveConnectMicResponse = liveConnectMicResponse;
  }

  public LiveConnectMicResponse getLiveConnectMicResponse() {
    return liveConnectMicResponse;
  }

}
