/*
 * SuccessCallback that fixes a List and an int at creation. On success it passes them, with the
 * payload cast to Map, to the static saveFollowMap.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;
import java.util.Map;

final class ListIntMapConsumer implements SuccessCallback {

  private final List arg$1;
  private final int arg$2;

  private ListIntMapConsumer(List arg$1, int arg$2) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
  }

  public static SuccessCallback create(List arg$1, int arg$2) {
    return new ListIntMapConsumer(arg$1, arg$2);
  }

  private static SuccessCallback newInstance(List arg$1, int arg$2) {
    return new ListIntMapConsumer(arg$1, arg$2);
  }

  @Override
  public void onSuccess(Object arg) {
    // The argument order is list, int, map: the captured values come before the response payload.
    MainTabPageActivityPresenter.saveFollowMap(arg$1, arg$2, (Map) arg);
  }
}
