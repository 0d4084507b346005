/*
 * Payload-free event; only its type matters, the constructor sets nothing.
 */
package com.lorrarex.kratos.event;

public class LivePluginMirrorEvent {

  /** 镜像回调插件 */
  public LivePluginMirrorEvent() {

  }
}
