package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

/**
 * Stateless response handler forwarding the code, message and list to onAttitudesIgnored.
 */
final class AttitudeListCodeCallback implements ResponseCallback {

  private static final AttitudeListCodeCallback instance = new AttitudeListCodeCallback();

  private AttitudeListCodeCallback() {
  }

  public static ResponseCallback getInstance() {
    return instance;
  }

  @Override
  public void onResponse(DataClient.Code arg0, String arg1, Object arg2) {
    MainTabPageActivityPresenter.onAttitudesIgnored(arg0, arg1, (List) arg2);
  }
}
