/*
 * Stateless event type; delivering an instance carries no data beyond type.
 */
package com.lorrarex.kratos.event;

public class LivePluginSoundEffectEvent {

  /** 音效回调插件 */
  public LivePluginSoundEffectEvent() {

  }
}
