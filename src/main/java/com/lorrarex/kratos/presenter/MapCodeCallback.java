/*
 * One shared stateless ResponseCallback that forwards the code, the message and the payload cast
 * to Map to the static onFollowsIgnored.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.Map;

final class MapCodeCallback implements ResponseCallback {

  private static final MapCodeCallback instance = new MapCodeCallback();

  private MapCodeCallback() {
  }

  public static ResponseCallback getInstance() {
    return instance;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object map) {
    // A null payload passes the cast unchanged, while any non-Map payload throws
    // ClassCastException.
    MainTabPageActivityPresenter.onFollowsIgnored(code, message, (Map) map);
  }
}
