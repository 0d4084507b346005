/*
 * Starts a LogInitThread only if QLogImpl has a context, is enabled and is not yet initialized.
 */
package com.tencent.imsdk;

final class QLogInitTask
  implements Runnable
{
  public final void run()
  {
    if ((QLogImpl.context != null) && (QLogImpl.enabled) && (!QLogImpl.initialized.get())) {
      new LogInitThread(this, "QLogInitThread").start();
    }
  }
}
