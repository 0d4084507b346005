/*
 * Wraps a LiveActivityPresenter in a Runnable whose run calls the presenter's
 * lambda$applyPausingLive$2, so that step can be handed to anything that accepts a Runnable.
 */
package com.lorrarex.kratos.presenter;

final class ApplyPausingLiveRunnable implements Runnable {
  private final LiveActivityPresenter presenter;

  private ApplyPausingLiveRunnable(LiveActivityPresenter presenter) {
    this.presenter = presenter;
  }

  public static Runnable create(LiveActivityPresenter presenter) {
    return new ApplyPausingLiveRunnable(presenter);
  }

  private static Runnable newInstance(LiveActivityPresenter presenter) {
    return new ApplyPausingLiveRunnable(presenter);
  }

  @Override public void run() {
    presenter.lambda$applyPausingLive$2();
  }
}
