/*
 * One shared stateless ResponseCallback that forwards the code, the message and the payload cast
 * to List to the static onTabsIgnored.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class TabListCodeCallback implements ResponseCallback {

  private static final TabListCodeCallback instance = new TabListCodeCallback();

  private TabListCodeCallback() {
  }

  public static ResponseCallback getInstance() {
    return instance;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object list) {
    // A null payload passes the cast, while any non-List payload throws ClassCastException.
    MainTabPageActivityPresenter.onTabsIgnored(code, message, (List) list);
  }
}
