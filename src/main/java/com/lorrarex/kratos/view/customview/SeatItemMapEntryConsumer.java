/*
 * Forwards each accepted element, cast to Map.Entry, to SeatItemView.updateMapEntry together with
 * the captured view. A non-entry element throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

import java.util.Map;

final class SeatItemMapEntryConsumer implements com.annimon.stream.function.Consumer {
  private final SeatItemView view;

  private SeatItemMapEntryConsumer(SeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object o) {
    SeatItemView.updateMapEntry(view, (Map.Entry) o);
  }

  public static com.annimon.stream.function.Consumer create(SeatItemView view) {
    return new SeatItemMapEntryConsumer(view);
  }

  private static com.annimon.stream.function.Consumer newInstance(SeatItemView view) {
    return new SeatItemMapEntryConsumer(view);
  }
}
