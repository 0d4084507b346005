/*
 * Hands each accepted element to SeatItemView.updateEntry, cast to Map.Entry, together with the
 * SeatItemView captured by create. An element of any other type throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

import java.util.Map;

final class SeatItemEntryUpdateConsumer implements com.annimon.stream.function.Consumer {
  private final SeatItemView view;

  private SeatItemEntryUpdateConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.updateEntry(view, (Map.Entry) o);
  }

  public static com.annimon.stream.function.Consumer create(SeatItemView view) {
    return new SeatItemEntryUpdateConsumer(view);
  }

  private static com.annimon.stream.function.Consumer newInstance(SeatItemView view) {
    return new SeatItemEntryUpdateConsumer(view);
  }
}
