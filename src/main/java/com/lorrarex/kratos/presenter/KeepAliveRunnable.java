/*
 * Shared stateless Runnable whose run calls the static LiveActivityPresenter.lambda$keepAlive$3;
 * create returns the single instance.
 */
package com.lorrarex.kratos.presenter;

final class KeepAliveRunnable implements Runnable {
  private static final KeepAliveRunnable INSTANCE = new KeepAliveRunnable();

  private KeepAliveRunnable() {
  }

  public static Runnable create() {
    return INSTANCE;
  }

  @Override public void run() {
    LiveActivityPresenter.lambda$keepAlive$3();

  }
}
