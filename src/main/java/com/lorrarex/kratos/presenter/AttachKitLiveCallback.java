/*
 * Adapts a LiveActivityPresenter to ZegoCompletionListener: when the kit reports completion
 * through onComplete, the call goes to the presenter's lambda$attachKitLive$19, and each create
 * call returns a new listener.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.live.kits.zego.ZegoCompletionListener;

final class AttachKitLiveCallback implements ZegoCompletionListener {
  private final LiveActivityPresenter presenter;

  private AttachKitLiveCallback(LiveActivityPresenter presenter) {
    this.presenter = presenter;
  }

  public static ZegoCompletionListener create(LiveActivityPresenter presenter) {
    return new AttachKitLiveCallback(presenter);
  }

  private static ZegoCompletionListener newInstance(LiveActivityPresenter presenter) {
    return new AttachKitLiveCallback(presenter);
  }

  @Override public void onComplete() {
    presenter.lambda$attachKitLive$19();
  }
}
