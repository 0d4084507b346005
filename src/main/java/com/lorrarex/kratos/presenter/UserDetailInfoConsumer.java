/*
 * One shared stateless SuccessCallback that casts the success payload to UserDetailInfo and hands
 * it to the static saveUserDetailStatic, with no presenter instance involved.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailInfoConsumer implements SuccessCallback {

  private static final UserDetailInfoConsumer instance = new UserDetailInfoConsumer();

  private UserDetailInfoConsumer() {
  }

  public static SuccessCallback getInstance() {
    return instance;
  }

  @Override
  public void onSuccess(Object arg) {
    MainTabPageActivityPresenter.saveUserDetailStatic((UserDetailInfo) arg);
  }
}
