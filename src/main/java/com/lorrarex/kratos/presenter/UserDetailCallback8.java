/*
 * Success callback bound to a LiveActivityPresenter: onSuccess casts the result to UserDetailInfo
 * and passes it, with the presenter, to the static
 * LiveActivityPresenter.lambda$onSessionListAdd$11. Each create call builds a new callback.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailCallback8 implements SuccessCallback {
  private final LiveActivityPresenter presenter;

  private UserDetailCallback8(LiveActivityPresenter presenter) {
    this.presenter = presenter;
  }

  public static SuccessCallback create(LiveActivityPresenter presenter) {
    return new UserDetailCallback8(presenter);
  }

  private static SuccessCallback newInstance(LiveActivityPresenter presenter) {
    return new UserDetailCallback8(presenter);
  }

  @Override public void onSuccess(Object object) {
    LiveActivityPresenter.lambda$onSessionListAdd$11(presenter, (UserDetailInfo) object);
  }
}
