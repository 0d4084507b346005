/*
 * Success callback that keeps a boolean from creation and, when the request succeeds, passes it
 * with the result cast to InviteInfo to InvitePresenter.onInviteFriendsLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.InviteInfo;

final class InviteInfoFlagCallback implements SuccessCallback {
  private final InvitePresenter presenter;
  /**
   * Fixed at creation, so each request needing a different value needs its own callback.
   */
  private final boolean flag;

  private InviteInfoFlagCallback(InvitePresenter presenter, boolean flag) {
    this.presenter = presenter;
    this.flag = flag;
  }

  public static SuccessCallback create(InvitePresenter presenter, boolean flag) {
    return new InviteInfoFlagCallback(presenter, flag);
  }

  private static SuccessCallback newInstance(InvitePresenter presenter, boolean flag) {
    return new InviteInfoFlagCallback(presenter, flag);
  }

  @Override public void onSuccess(Object object) {
    presenter.onInviteFriendsLoaded(flag, (InviteInfo) object);
  }
}
