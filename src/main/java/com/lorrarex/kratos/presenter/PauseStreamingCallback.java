/*
 * ZegoCompletionListener bound to a LiveActivityPresenter: when the kit signals completion,
 * onComplete calls the presenter's lambda$pauseStreaming$16. Each create call returns a new
 * listener for the given presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.live.kits.zego.ZegoCompletionListener;

final class PauseStreamingCallback implements ZegoCompletionListener {
  private final LiveActivityPresenter presenter;

  private PauseStreamingCallback(LiveActivityPresenter presenter) {
    this.presenter = presenter;
  }

  public static ZegoCompletionListener create(LiveActivityPresenter presenter) {
    return new PauseStreamingCallback(presenter);
  }

  private static ZegoCompletionListener newInstance(LiveActivityPresenter presenter) {
    return new PauseStreamingCallback(presenter);
  }

  @Override public void onComplete() {
    presenter.lambda$pauseStreaming$16();
  }
}
