/*
 * Runnable bound to a LiveActivityPresenter whose run calls the presenter's
 * lambda$onMediaPrepare$5; MediaPrepareSecondRunnable does the same for lambda$onMediaPrepare$6.
 * Each create builds a new instance.
 */
package com.lorrarex.kratos.presenter;

final class MediaPrepareFirstRunnable implements Runnable {
  private final LiveActivityPresenter presenter;

  private MediaPrepareFirstRunnable(LiveActivityPresenter presenter) {
    this.presenter = presenter;
  }

  public static Runnable create(LiveActivityPresenter presenter) {
    return new MediaPrepareFirstRunnable(presenter);
  }

  private static Runnable newInstance(LiveActivityPresenter presenter) {
    return new MediaPrepareFirstRunnable(presenter);
  }

  @Override public void run() {
    presenter.lambda$onMediaPrepare$5();
  }
}
