/*
 * Immutable event wrapping a LiveDisConnectMicResponse, the same payload type as
 * LiveConnectFailedDialogEvent, so the two differ only in event class, not content.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveDisConnectMicResponse;

public class LiveDisConnectMicViewerEvent {

  private final LiveDisConnectMicResponse liveDisConnectMicResponse;

  public LiveDisConnectMicViewerEvent(LiveDisConnectMicResponse liveDisConnectMicResponse) {
    this.liveDisConnectMicResponse = liveDisConnectMicResponse;
  }

  public LiveDisConnectMicResponse getLiveDisConnectMicResponse() {
    return liveDisConnectMicResponse;
  }

}
