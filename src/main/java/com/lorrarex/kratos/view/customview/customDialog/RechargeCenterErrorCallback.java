/*
 * Shared, stateless response callback that passes each response's code and message to
 * RechargeCenterDialog.onPayConfigResponse, with data cast to a raw List. Null data passes through
 * as null, but a non-List object throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class RechargeCenterErrorCallback implements ResponseCallback {
  private static final RechargeCenterErrorCallback INSTANCE = new RechargeCenterErrorCallback();

  private RechargeCenterErrorCallback() {
  }

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onResponse(final DataClient.Code code, final String message, final Object data) {
    RechargeCenterDialog.onPayConfigResponse(code, message, (List) data);
  }
}
