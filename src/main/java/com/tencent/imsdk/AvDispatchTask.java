/*
 * Runnable that turns a push message's payload into a byte array and hands it to the shared
 * TIMAvManager instance when run.
 */
package com.tencent.imsdk;

import com.tencent.av.TIMAvManager;
import com.tencent.openqq.proto.msg.push.PushMessage;

final class AvDispatchTask
  implements Runnable
{
  private PushMessage pushMessage;
  
  AvDispatchTask(PushTask task, PushMessage message)
  {
    this.pushMessage = message;
  }
  
  public final void run()
  {
    TIMAvManager.getInstance().handlePush(this.pushMessage.body.content.payload.get().toByteArray());
  }
}
