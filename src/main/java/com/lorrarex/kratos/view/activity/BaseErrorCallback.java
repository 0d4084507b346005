/*
 * Stateless response callback shared through one static instance; it passes the code, message and
 * response to BaseActivity.access$3900.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class BaseErrorCallback implements ResponseCallback {
  private static final BaseErrorCallback INSTANCE = new BaseErrorCallback();

  private BaseErrorCallback() {
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object response) {
    // Void can only be null, so a non-null response makes this cast throw ClassCastException.
    BaseActivity.access$3900(code, message, (Void) response);
  }

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }
}
