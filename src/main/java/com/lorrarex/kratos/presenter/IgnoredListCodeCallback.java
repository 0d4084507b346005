/*
 * One shared stateless ResponseCallback that passes the code, the message and the payload cast to
 * List on to the static onIgnoredResult.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class IgnoredListCodeCallback implements ResponseCallback {

  private static final IgnoredListCodeCallback instance = new IgnoredListCodeCallback();

  private IgnoredListCodeCallback() {
  }

  public static ResponseCallback getInstance() {
    return instance;
  }

  @Override
  public void onResponse(DataClient.Code arg0, String arg1, Object arg2) {
    // A null payload survives the cast, while a non-List one throws ClassCastException.
    MainTabPageActivityPresenter.onIgnoredResult(arg0, arg1, (List) arg2);
  }
}
