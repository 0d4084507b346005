/*
 * Relays connection events to two optional listeners, the one held by ServiceManager and then the
 * one held by CallbackManager, checking each for null on every call. Connect and disconnect first
 * update the owning client's networkStatus; messages only pass through.
 */
package com.tencent.imsdk;

import com.tencent.TIMNetworkStatus;
import com.tencent.ServiceManager;
import com.tencent.callback.CallbackManager;
import com.tencent.qalsdk.QALConnListener;

final class ConnectionListener
  implements QALConnListener
{
  private ImsdkClient owner;
  
  ConnectionListener(ImsdkClient client)
  {
    this.owner = client;
  }
  
  public final void onConnected()
  {
    // The status is set before any listener is called, so a listener that reads networkStatus
    // already sees the new value.
    this.owner.networkStatus = TIMNetworkStatus.TIM_NETWORK_STATUS_CONNECTED;
    if (ServiceManager.getInstance().getConnListener() != null) {
      ServiceManager.getInstance().getConnListener().onConnected();
    }
    if (CallbackManager.getInstance().getConnListener() != null) {
      CallbackManager.getInstance().getConnListener().onConnected();
    }
  }
  
  public final void onDisconnected(int code, String desc)
  {
    this.owner.networkStatus = TIMNetworkStatus.TIM_NETWORK_STATUS_DISCONNECTED;
    if (ServiceManager.getInstance().getConnListener() != null) {
      // The incoming code and desc are not passed on; both listeners get code 0 here, whatever
      // arrived.
      ServiceManager.getInstance().getConnListener().onDisconnected(0, "");
    }
    if (CallbackManager.getInstance().getConnListener() != null) {
      CallbackManager.getInstance().getConnListener().onDisconnected(0, "");
    }
  }
  
  public final void onMessage(String message)
  {
    if (ServiceManager.getInstance().getConnListener() != null) {
      ServiceManager.getInstance().getConnListener().onMessage(message);
    }
    if (CallbackManager.getInstance().getConnListener() != null) {
      CallbackManager.getInstance().getConnListener().onMessage(message);
    }
  }
}
