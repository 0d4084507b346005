/*
 * SuccessCallback bound to one presenter. The success payload is cast to List and handed to that
 * presenter's handleIconList.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class PresenterListConsumer implements SuccessCallback {

  private final MainTabPageActivityPresenter arg$1;

  private PresenterListConsumer(MainTabPageActivityPresenter arg$1) {
    this.arg$1 = arg$1;
  }

  public static SuccessCallback create(MainTabPageActivityPresenter arg$1) {
    return new PresenterListConsumer(arg$1);
  }

  private static SuccessCallback newInstance(MainTabPageActivityPresenter arg$1) {
    return new PresenterListConsumer(arg$1);
  }

  @Override
  public void onSuccess(Object arg) {
    // The raw List cast checks only the container type, so element types are not verified here.
    arg$1.handleIconList((List) arg);
  }
}
