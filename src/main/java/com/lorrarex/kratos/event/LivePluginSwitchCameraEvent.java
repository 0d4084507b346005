/*
 * Marker event with no fields; the class name is all receivers get.
 */
package com.lorrarex.kratos.event;

public class LivePluginSwitchCameraEvent {

  /** 切换摄像头插件 */
  public LivePluginSwitchCameraEvent() {

  }
}
