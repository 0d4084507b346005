/*
 * Stateless ZegoCompletionListener shared through one instance; onComplete calls the static
 * LiveActivityPresenter.lambda$stopStreaming$11.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.live.kits.zego.ZegoCompletionListener;

final class SessionDetailItemViewUnbinder implements ZegoCompletionListener {
  private static final SessionDetailItemViewUnbinder INSTANCE = new SessionDetailItemViewUnbinder();

  private SessionDetailItemViewUnbinder() {
  }

  public static ZegoCompletionListener create() {
    return INSTANCE;
  }

  @Override public void onComplete() {
    LiveActivityPresenter.lambda$stopStreaming$11();
  }
}
