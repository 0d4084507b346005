/*
 * Shared, stateless error callback that forwards the response code, the message and the payload to
 * UserPresenter.onProfileLoadFailed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class IdErrorCallback implements ResponseCallback {
  private static final IdErrorCallback INSTANCE = new IdErrorCallback();

  private IdErrorCallback() {}

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }

  @Override public void onResponse(DataClient.Code code, String data, Object o) {
    // The payload is cast to Integer, so the request that uses this callback must pass an Integer
    // or null.
    UserPresenter.onProfileLoadFailed(code, data, (Integer) o);
  }
}
