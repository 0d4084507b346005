/*
 * Runnable that passes its stored byte array to the receiver of the PushDispatcher it was built
 * with.
 */
package com.tencent.imsdk;

final class DispatchTask
  implements Runnable
{
  private byte[] data;
  private PushDispatcher owner;
  
  DispatchTask(PushDispatcher dispatcher, byte[] data)
  {
    this.owner = dispatcher;
    this.data = data;
  }
  
  public final void run()
  {
    this.owner.receiver.onReceive(this.data);
  }
}
