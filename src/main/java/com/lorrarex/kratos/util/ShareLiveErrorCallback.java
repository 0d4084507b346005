/*
 * Shared ResponseCallback that forwards the response code, message string and result to
 * ShareUtils$4.handleShareLiveCode, casting the result to ShareLiveResult. A null result passes
 * through as null, while a result of another type throws ClassCastException.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.ShareLiveResult;

final class ShareLiveErrorCallback implements ResponseCallback {
  private static final ShareLiveErrorCallback INSTANCE = new ShareLiveErrorCallback();

  private ShareLiveErrorCallback() {
  }

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onResponse(DataClient.Code code, String s, Object o) {
    ShareUtils$4.handleShareLiveCode(code, s, (ShareLiveResult) o);
  }
}
