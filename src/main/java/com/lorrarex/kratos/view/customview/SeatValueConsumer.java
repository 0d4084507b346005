/*
 * Consumer that unboxes each stream element as an Integer and passes it to hideDiceView on the
 * seat view given to create. A null element fails on unboxing.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Consumer;

final class SeatValueConsumer implements Consumer {
  private final BetGamePluginSeatItemView seatView;

  private SeatValueConsumer(BetGamePluginSeatItemView seatView) {
    this.seatView = seatView;
  }

  public static Consumer create(BetGamePluginSeatItemView seatView) {
    return new SeatValueConsumer(seatView);
  }

  private static Consumer createCopy(BetGamePluginSeatItemView seatView) {
    return new SeatValueConsumer(seatView);
  }

  @Override public void accept(Object value) {
    seatView.hideDiceView((Integer) value);
  }
}
