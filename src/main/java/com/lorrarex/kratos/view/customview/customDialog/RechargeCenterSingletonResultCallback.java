/*
 * Single shared response callback with no state that forwards code, message and data to the static
 * RechargeCenterDialog.onRechargeListResponse. Data is cast to a raw List, so a non-List payload
 * throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class RechargeCenterSingletonResultCallback implements ResponseCallback {
  private static final RechargeCenterSingletonResultCallback INSTANCE = new RechargeCenterSingletonResultCallback();

  private RechargeCenterSingletonResultCallback() {
  }

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onResponse(final DataClient.Code code, final String message, final Object data) {
    RechargeCenterDialog.onRechargeListResponse(code, message, (List) data);
  }
}
