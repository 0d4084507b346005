package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * Success callback bound to one chat detail presenter; it casts the result to UserDetailInfo and
 * passes it to onUserDetailLoaded, and any other type throws ClassCastException.
 */
final class UserDetailLoadedCallback implements SuccessCallback {
  private final ChatDetailPresenter presenter;

  private UserDetailLoadedCallback(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static SuccessCallback create(ChatDetailPresenter presenter) {
    return new UserDetailLoadedCallback(presenter);
  }

  @Override
  public void onSuccess(Object data) {
    presenter.onUserDetailLoaded((UserDetailInfo) data);
  }
}
