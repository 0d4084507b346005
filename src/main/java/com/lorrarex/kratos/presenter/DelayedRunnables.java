/*
 * Shared stateless Runnable whose run calls the static LiveActivityPresenter.lambda$keepAlive$1;
 * create returns the single instance.
 */
package com.lorrarex.kratos.presenter;

final class DelayedRunnables implements Runnable {
  private static final DelayedRunnables INSTANCE = new DelayedRunnables();

  private DelayedRunnables() {
  }

  public static Runnable create() {
    return INSTANCE;
  }

  @Override public void run() {
    LiveActivityPresenter.lambda$keepAlive$1();
  }
}
