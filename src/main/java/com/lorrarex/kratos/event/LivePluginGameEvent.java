/*
 * Fieldless event whose class alone carries the signal; constructor does nothing.
 */
package com.lorrarex.kratos.event;

public class LivePluginGameEvent {

  /** 玩法回调插件 */
  public LivePluginGameEvent() {

  }
}
