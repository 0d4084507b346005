/*
 * One shared stateless ResponseCallback that passes each response's code and message, plus the
 * payload cast to UserDetailInfo, to the static onUserDetailIgnored.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailInfoCodeCallback implements ResponseCallback {

  private static final UserDetailInfoCodeCallback instance = new UserDetailInfoCodeCallback();

  private UserDetailInfoCodeCallback() {
  }

  public static ResponseCallback getInstance() {
    return instance;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object userInfo) {
    // A null payload passes the cast, while a payload of any other type throws ClassCastException.
    MainTabPageActivityPresenter.onUserDetailIgnored(code, message, (UserDetailInfo) userInfo);
  }
}
