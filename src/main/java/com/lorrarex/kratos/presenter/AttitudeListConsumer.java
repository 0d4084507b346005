/*
 * SuccessCallback bound to one presenter. The success payload is cast to List and handed to that
 * instance's processAttitudeList.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class AttitudeListConsumer implements SuccessCallback {

  private final MainTabPageActivityPresenter arg$1;

  private AttitudeListConsumer(MainTabPageActivityPresenter arg$1) {
    this.arg$1 = arg$1;
  }

  public static SuccessCallback create(MainTabPageActivityPresenter arg$1) {
    return new AttitudeListConsumer(arg$1);
  }

  private static SuccessCallback newInstance(MainTabPageActivityPresenter arg$1) {
    return new AttitudeListConsumer(arg$1);
  }

  @Override
  public void onSuccess(Object arg) {
    // The raw cast checks only the container, so any List passes here whatever its elements are.
    arg$1.processAttitudeList((List) arg);
  }
}
