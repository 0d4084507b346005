/*
 * Runnable bound to a LiveActivityPresenter whose run calls the presenter's
 * lambda$onMediaPrepare$6; MediaPrepareFirstRunnable does the same for lambda$onMediaPrepare$5.
 * Each create builds a new instance.
 */
package com.lorrarex.kratos.presenter;

final class MediaPrepareSecondRunnable implements Runnable {
  private final LiveActivityPresenter presenter;

  private MediaPrepareSecondRunnable(LiveActivityPresenter presenter) {
    this.presenter = presenter;
  }

  public static Runnable create(LiveActivityPresenter presenter) {
    return new MediaPrepareSecondRunnable(presenter);
  }

  private static Runnable newInstance(LiveActivityPresenter presenter) {
    return new MediaPrepareSecondRunnable(presenter);
  }

  @Override public void run() {
    presenter.lambda$onMediaPrepare$6();
  }
}
