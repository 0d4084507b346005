/*
 * Event without fields; its class is the entire signal it sends.
 */
package com.lorrarex.kratos.event;

public class LivePluginRedpocketEvent {
  /** 红包插件 */
  public LivePluginRedpocketEvent() {

  }
}
