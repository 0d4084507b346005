/*
 * ResponseCallback tied to one presenter and to one List fixed at creation. On each response it
 * calls onHeadersFailed with that list first, then the code, the message and the payload cast to
 * List.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class PresenterCodeListPairCallback implements ResponseCallback {

  private final MainTabPageActivityPresenter arg$1;
  private final List arg$2;

  private PresenterCodeListPairCallback(MainTabPageActivityPresenter arg$1, List arg$2) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
  }

  public static ResponseCallback create(MainTabPageActivityPresenter arg$1, List arg$2) {
    return new PresenterCodeListPairCallback(arg$1, arg$2);
  }

  private static ResponseCallback newInstance(MainTabPageActivityPresenter arg$1, List arg$2) {
    return new PresenterCodeListPairCallback(arg$1, arg$2);
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object headerResponses) {
    // Two lists reach the presenter: the captured one and the response payload. Both are raw List,
    // so swapping them would still compile.
    arg$1.onHeadersFailed(arg$2, code, message, (List) headerResponses);
  }
}
