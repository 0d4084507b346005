/*
 * Immutable event wrapping a LiveDisConnectMicResponse, the same payload type used by
 * LiveDisConnectMicViewerEvent; the event class alone tells the two apart, since their payloads
 * share one type.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveDisConnectMicResponse;

public class LiveConnectFailedDialogEvent {

  private final LiveDisConnectMicResponse liveDisConnectMicResponse;

  public LiveConnectFailedDialogEvent(LiveDisConnectMicResponse liveDisConnectMicResponse) {
    this.liveDisConnectMicResponse = liveDisConnectMicResponse;
  }

  public LiveDisConnectMicResponse getLiveDisConnectMicResponse() {
    return liveDisConnectMicResponse;
  }

}
