/*
 * Runnable that calls updateCountdownText on a NormalAuthenticationFragment$1 each time it runs.
 * create wraps the callback, and whatever schedules the task triggers one update per run.
 */
package com.lorrarex.kratos.view.fragment;

final class NormalAuthenticationDelayedTask implements Runnable {
  private final NormalAuthenticationFragment$1 callback;

  private NormalAuthenticationDelayedTask(NormalAuthenticationFragment$1 callback) {
    this.callback = callback;
  }

  @java.lang.Override
  public void run() {
    callback.updateCountdownText();
  }

  public static Runnable create(NormalAuthenticationFragment$1 callback) {
    return new NormalAuthenticationDelayedTask(callback);
  }

  private static Runnable newInstance(NormalAuthenticationFragment$1 callback) {
    return new NormalAuthenticationDelayedTask(callback);
  }
}
