/*
 * Consumer that casts each stream element to Map.Entry and hands it to addShuZiItem on the seat
 * view given to create. Any other element type throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Consumer;

import java.util.Map;

final class SeatEntryConsumer implements Consumer {
  private final BetGamePluginSeatItemView seatView;

  private SeatEntryConsumer(BetGamePluginSeatItemView seatView) {
    this.seatView = seatView;
  }

  public static Consumer create(BetGamePluginSeatItemView seatView) {
    return new SeatEntryConsumer(seatView);
  }

  private static Consumer createCopy(BetGamePluginSeatItemView seatView) {
    return new SeatEntryConsumer(seatView);
  }

  @Override public void accept(Object entry) {
    seatView.addShuZiItem((Map.Entry) entry);
  }
}
