/*
 * Stream Consumer bound to a presenter and a List. Each accepted element is cast to
 * SystemIconSignType and passed, after the captured list, to that presenter's saveSignIcon, and
 * every call the stream makes shares that one list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.SystemIconSignType;

import java.util.List;

final class SignTypeListConsumer implements com.annimon.stream.function.Consumer {

  private final MainTabPageActivityPresenter arg$1;
  private final List arg$2;

  private SignTypeListConsumer(MainTabPageActivityPresenter arg$1, List arg$2) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
  }

  public static com.annimon.stream.function.Consumer create(MainTabPageActivityPresenter arg$1, List arg$2) {
    return new SignTypeListConsumer(arg$1, arg$2);
  }

  private static com.annimon.stream.function.Consumer newInstance(MainTabPageActivityPresenter arg$1, List arg$2) {
    return new SignTypeListConsumer(arg$1, arg$2);
  }

  @Override
  public void accept(Object type) {
    // An element that is not a SystemIconSignType throws ClassCastException before saveSignIcon
    // runs.
    arg$1.saveSignIcon(arg$2, (SystemIconSignType) type);
  }
}
