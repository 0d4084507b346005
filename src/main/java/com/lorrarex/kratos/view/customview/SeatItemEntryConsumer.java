/*
 * Passes each accepted element, cast to Map.Entry, to SeatItemView.updateEntryValue for the
 * captured view. An element of any other type throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

import java.util.Map;

final class SeatItemEntryConsumer implements com.annimon.stream.function.Consumer {
  private final SeatItemView view;

  private SeatItemEntryConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.updateEntryValue(view, (Map.Entry) o);
  }

  public static com.annimon.stream.function.Consumer create(SeatItemView view) {
    return new SeatItemEntryConsumer(view);
  }

  private static com.annimon.stream.function.Consumer newInstance(SeatItemView view) {
    return new SeatItemEntryConsumer(view);
  }
}
