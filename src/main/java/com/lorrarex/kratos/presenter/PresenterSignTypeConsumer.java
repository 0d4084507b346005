/*
 * Stream Consumer bound to one presenter. Every element it accepts is cast to SystemIconSignType
 * and passed to that presenter's clearSignIcon, so a forEach over sign types calls it once per
 * type.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.SystemIconSignType;

final class PresenterSignTypeConsumer implements com.annimon.stream.function.Consumer {

  private final MainTabPageActivityPresenter arg$1;

  private PresenterSignTypeConsumer(MainTabPageActivityPresenter arg$1) {
    this.arg$1 = arg$1;
  }

  public static com.annimon.stream.function.Consumer create(MainTabPageActivityPresenter arg$1) {
    return new PresenterSignTypeConsumer(arg$1);
  }

  private static com.annimon.stream.function.Consumer newInstance(MainTabPageActivityPresenter arg$1) {
    return new PresenterSignTypeConsumer(arg$1);
  }

  @Override
  public void accept(Object type) {
    // An element that is not a SystemIconSignType throws ClassCastException, which stops the
    // surrounding forEach at that element.
    arg$1.clearSignIcon((SystemIconSignType) type);
  }
}
