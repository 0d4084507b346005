/*
 * Function that maps an Integer index to whatever createDiceView on the seat view returns, so a
 * stream of indices becomes a stream of views. A null index fails on unboxing.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Function;

final class SeatIndexFunction implements Function {
  private final BetGamePluginSeatItemView seatView;

  private SeatIndexFunction(BetGamePluginSeatItemView seatView) {
    this.seatView = seatView;
  }

  public static Function create(BetGamePluginSeatItemView seatView) {
    return new SeatIndexFunction(seatView);
  }

  private static Function createCopy(BetGamePluginSeatItemView seatView) {
    return new SeatIndexFunction(seatView);
  }

  @Override public Object apply(Object index) {
    return seatView.createDiceView((Integer) index);
  }
}
