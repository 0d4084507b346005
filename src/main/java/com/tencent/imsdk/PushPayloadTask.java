/*
 * Runnable that turns a push message's payload into a byte array and passes it to the PushHandler
 * supplied at construction.
 */
package com.tencent.imsdk;

import com.tencent.openqq.PushHandler;
import com.tencent.openqq.proto.msg.push.PushMessage;

final class PushPayloadTask
  implements Runnable
{
  private PushHandler target;
  private PushMessage pushMessage;
  
  PushPayloadTask(PushTask task, PushHandler handler, PushMessage message)
  {
    this.target = handler;
    this.pushMessage = message;
  }
  
  public final void run()
  {
    this.target.handlePush(this.pushMessage.body.content.payload.get().toByteArray());
  }
}
