/*
 * Event holding one stream id string, set by the constructor and read through its single getter.
 */
package com.lorrarex.kratos.event;

public class LiveConnectPublishStopEvent {

  private String streamID;

  public LiveConnectPublishStopEvent(String streamID) {
    this.streamID = streamID;
  }

  public String getStreamID() {
    return streamID;
  }
}
