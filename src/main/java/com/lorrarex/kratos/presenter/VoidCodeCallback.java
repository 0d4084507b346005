/*
 * One shared stateless ResponseCallback for requests whose payload type is Void. It forwards the
 * code, the message and the payload to the static onVoidResultIgnored.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class VoidCodeCallback implements ResponseCallback {

  private static final VoidCodeCallback instance = new VoidCodeCallback();

  private VoidCodeCallback() {
  }

  public static ResponseCallback getInstance() {
    return instance;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object response) {
    // Only null can be cast to Void, so any non-null payload throws ClassCastException here.
    MainTabPageActivityPresenter.onVoidResultIgnored(code, message, (Void) response);
  }
}
