/*
 * SuccessCallback that holds a presenter and a List from creation. On success it calls
 * cacheAndApplyHeaders with the captured list first and the payload, cast to List, second.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class PresenterListPairConsumer implements SuccessCallback {

  private final MainTabPageActivityPresenter arg$1;
  private final List arg$2;

  private PresenterListPairConsumer(MainTabPageActivityPresenter arg$1, List arg$2) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
  }

  public static SuccessCallback create(MainTabPageActivityPresenter arg$1, List arg$2) {
    return new PresenterListPairConsumer(arg$1, arg$2);
  }

  private static SuccessCallback newInstance(MainTabPageActivityPresenter arg$1, List arg$2) {
    return new PresenterListPairConsumer(arg$1, arg$2);
  }

  @Override
  public void onSuccess(Object arg) {
    // Both arguments are raw List, so their order is kept only by this call and not by the
    // compiler.
    arg$1.cacheAndApplyHeaders(arg$2, (List) arg);
  }
}
