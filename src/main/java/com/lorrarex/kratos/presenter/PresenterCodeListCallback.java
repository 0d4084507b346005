/*
 * ResponseCallback bound to one presenter. It passes each response's code, message and payload,
 * cast to List, to that presenter's onSystemIconsLoaded, and each create call yields a fresh
 * instance holding its own presenter reference.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class PresenterCodeListCallback implements ResponseCallback {

  private final MainTabPageActivityPresenter arg$1;

  private PresenterCodeListCallback(MainTabPageActivityPresenter arg$1) {
    this.arg$1 = arg$1;
  }

  public static ResponseCallback create(MainTabPageActivityPresenter arg$1) {
    return new PresenterCodeListCallback(arg$1);
  }

  private static ResponseCallback newInstance(MainTabPageActivityPresenter arg$1) {
    return new PresenterCodeListCallback(arg$1);
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object data) {
    // A non-List payload throws ClassCastException here.
    arg$1.onSystemIconsLoaded(code, message, (List) data);
  }
}
