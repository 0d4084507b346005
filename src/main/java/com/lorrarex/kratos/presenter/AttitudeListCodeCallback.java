/*
 * One shared stateless ResponseCallback that passes each response's code, message and payload to
 * the static onAttitudesIgnored.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class AttitudeListCodeCallback implements ResponseCallback {

  private static final AttitudeListCodeCallback instance = new AttitudeListCodeCallback();

  private AttitudeListCodeCallback() {
  }

  public static ResponseCallback getInstance() {
    return instance;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object list) {
    // The payload is cast to a raw List: a non-List payload throws ClassCastException, while null
    // passes through the cast.
    MainTabPageActivityPresenter.onAttitudesIgnored(code, message, (List) list);
  }
}
