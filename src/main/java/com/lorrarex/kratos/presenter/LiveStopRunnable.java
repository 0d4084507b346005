/*
 * Runnable that keeps a LiveActivityPresenter and a StopLiveEvent from creation and, when run,
 * passes both to the static LiveActivityPresenter.lambda$onRoomFull$4. The event is stored by
 * reference, so the handler sees its state at run time.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.event.StopLiveEvent;

final class LiveStopRunnable implements Runnable {
  private final LiveActivityPresenter presenter;
  private final StopLiveEvent event;

  private LiveStopRunnable(LiveActivityPresenter presenter, StopLiveEvent event) {
    this.presenter = presenter;
    this.event = event;
  }

  public static Runnable create(LiveActivityPresenter presenter, StopLiveEvent event) {
    return new LiveStopRunnable(presenter, event);
  }

  private static Runnable newInstance(LiveActivityPresenter presenter, StopLiveEvent event) {
    return new LiveStopRunnable(presenter, event);
  }

  @Override public void run() {
    LiveActivityPresenter.lambda$onRoomFull$4(presenter, event);
  }
}
