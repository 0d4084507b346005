/*
 * Fieldless marker event; the empty constructor stores nothing for receivers.
 */
package com.lorrarex.kratos.event;

public class LivePluginShareEvent {

  /** 分享回调插件 */
  public LivePluginShareEvent() {

  }
}
