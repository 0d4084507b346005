/*
 * Event wrapping a LiveConnectSwitchResponse in a non-final private field with no setter, so the
 * getter returns exactly what the constructor received.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectSwitchResponse;

public class LiveConnectSwitchEvent {

  private LiveConnectSwitchResponse liveConnectSwitchResponse;

  public LiveConnectSwitchEvent(LiveConnectSwitchResponse liveConnectSwitchResponse) {
    this.liveConnectSwitchResponse = liveConnectSwitchResponse;
  }

  public LiveConnectSwitchResponse getLiveConnectSwitchResponse() {
    return liveConnectSwitchResponse;
  }
}
