/*
 * Receives push data and posts a PushTask that wraps it to ImsdkClient's static handler. Push
 * errors are only logged and go nowhere else.
 */
package com.tencent.imsdk;

import com.tencent.qalsdk.QALPushListener;

final class PushListener
  implements QALPushListener
{
  final ImsdkClient owner;
  
  PushListener(ImsdkClient client)
  {
    this.owner = client;
  }
  
  public final void onPushData(byte[] data)
  {
    // The listener itself is passed to the task, so the task can reach the owning client.
    ImsdkClient.handler.post(new PushTask(this, data));
  }
  
  public final void onPushError(int code, String desc)
  {
    IMLog.error("imsdk.IMMsfCoreProxy", 1, "recv push cmd " + "im_open_push" + ".msg_push error: " + code + " desc: " + desc);
  }
}
