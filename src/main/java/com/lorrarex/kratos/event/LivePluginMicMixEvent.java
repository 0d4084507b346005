/*
 * Marker event with no state; receiving an instance is the message.
 */
package com.lorrarex.kratos.event;

public class LivePluginMicMixEvent {

  /** 音效混音回调插件 */
  public LivePluginMicMixEvent() {

  }
}
