/*
 * Runnable that keeps a LiveActivityPresenter and an int from creation and, when run, passes both
 * to the static LiveActivityPresenter.lambda$keepAlive$0. Each create call builds a new object.
 */
package com.lorrarex.kratos.presenter;

final class LiveDelayedRunnable implements Runnable {
  private final LiveActivityPresenter presenter;
  private final int i;

  private LiveDelayedRunnable(LiveActivityPresenter presenter, int i) {
    this.presenter = presenter;
    this.i = i;
  }

  public static Runnable create(LiveActivityPresenter presenter, int i) {
    return new LiveDelayedRunnable(presenter, i);
  }

  private static Runnable newInstance(LiveActivityPresenter presenter, int i) {
    return new LiveDelayedRunnable(presenter, i);
  }

  @Override public void run() {
    LiveActivityPresenter.lambda$keepAlive$0(presenter, i);
  }
}
