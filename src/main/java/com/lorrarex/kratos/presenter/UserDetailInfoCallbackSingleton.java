package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * A stateless response callback: each response goes to the static
 * ChatDetailPresenter.onUserDetailIgnored with the data cast to UserDetailInfo, so one shared
 * instance serves every caller.
 */
final class UserDetailInfoCallbackSingleton implements ResponseCallback {
  private static final UserDetailInfoCallbackSingleton INSTANCE =
      new UserDetailInfoCallbackSingleton();

  private UserDetailInfoCallbackSingleton() {
  }

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object data) {
    ChatDetailPresenter.onUserDetailIgnored(code, message, (UserDetailInfo) data);
  }
}
