/*
 * One shared stateless SuccessCallback that casts the success payload to ZegoSign and passes it to
 * the static saveZegoSign, with no presenter instance involved.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.ZegoSign;

final class ZegoSignConsumer implements SuccessCallback {

  private static final ZegoSignConsumer instance = new ZegoSignConsumer();

  private ZegoSignConsumer() {
  }

  public static SuccessCallback getInstance() {
    return instance;
  }

  @Override
  public void onSuccess(Object arg) {
    MainTabPageActivityPresenter.saveZegoSign((ZegoSign) arg);
  }
}
