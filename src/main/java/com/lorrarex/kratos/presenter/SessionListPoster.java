package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;
import com.lorrarex.kratos.live.kits.zego.ZegoCompletionListener;

/**
 * Completion listener that keeps the flag and the socket ConnectMicInviteInfo given at creation, so the
 * session handler gets these values once the kit completes.
 */
final class SessionListPoster implements ZegoCompletionListener {
  private final LiveActivityPresenter presenter;
  private final boolean flag;
  private final ConnectMicInviteInfo inviteInfo2;

  private SessionListPoster(LiveActivityPresenter presenter, boolean flag, ConnectMicInviteInfo inviteInfo2) {
    this.presenter = presenter;
    this.flag = flag;
    this.inviteInfo2 = inviteInfo2;
  }

  public static ZegoCompletionListener create(LiveActivityPresenter presenter, boolean flag,
      ConnectMicInviteInfo inviteInfo2) {
    return new SessionListPoster(presenter, flag, inviteInfo2);
  }

  private static ZegoCompletionListener newInstance(LiveActivityPresenter presenter, boolean flag,
      ConnectMicInviteInfo inviteInfo2) {
    return new SessionListPoster(presenter, flag, inviteInfo2);
  }

  /**
   * The values are fixed at creation, so later changes do not reach this call.
   */
  @Override public void onComplete() {
    LiveActivityPresenter.lambda$startSessionWithParams$14(presenter, flag, inviteInfo2);
  }
}
