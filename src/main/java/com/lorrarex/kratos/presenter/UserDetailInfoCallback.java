package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * Response callback bound to one chat detail presenter; it passes the code, the message and the
 * data cast to UserDetailInfo to that presenter's onUserInfoError, unlike the shared singleton,
 * which calls a static method.
 */
final class UserDetailInfoCallback implements ResponseCallback {
  private final ChatDetailPresenter presenter;

  private UserDetailInfoCallback(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static ResponseCallback create(ChatDetailPresenter presenter) {
    return new UserDetailInfoCallback(presenter);
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object data) {
    presenter.onUserInfoError(code, message, (UserDetailInfo) data);
  }
}
