/*
 * Consumer that unboxes each stream element as an Integer count and passes it to resizeDiceViews
 * on the seat view given to create. A null element fails on unboxing.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Consumer;

final class SeatIndexConsumer implements Consumer {
  private final BetGamePluginSeatItemView seatView;

  private SeatIndexConsumer(BetGamePluginSeatItemView seatView) {
    this.seatView = seatView;
  }

  public static Consumer create(BetGamePluginSeatItemView seatView) {
    return new SeatIndexConsumer(seatView);
  }

  private static Consumer createCopy(BetGamePluginSeatItemView seatView) {
    return new SeatIndexConsumer(seatView);
  }

  @Override public void accept(Object count) {
    seatView.resizeDiceViews((Integer) count);
  }
}
