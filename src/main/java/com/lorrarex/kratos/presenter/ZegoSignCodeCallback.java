/*
 * One shared stateless ResponseCallback that forwards the code, the message and the payload cast
 * to ZegoSign to the static onZegoSignIgnored.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.ZegoSign;

final class ZegoSignCodeCallback implements ResponseCallback {

  private static final ZegoSignCodeCallback instance = new ZegoSignCodeCallback();

  private ZegoSignCodeCallback() {
  }

  public static ResponseCallback getInstance() {
    return instance;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object zegoSign) {
    // A null payload passes the cast unchanged, while a payload of any other type throws
    // ClassCastException.
    MainTabPageActivityPresenter.onZegoSignIgnored(code, message, (ZegoSign) zegoSign);
  }
}
