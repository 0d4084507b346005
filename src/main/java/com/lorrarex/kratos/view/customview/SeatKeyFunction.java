/*
 * Shared stateless Function that casts each String element and maps it through
 * BetGamePluginSeatItemView.toPokerCard.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Function;

final class SeatKeyFunction implements Function {
  private static final SeatKeyFunction INSTANCE = new SeatKeyFunction();

  private SeatKeyFunction() {
  }

  public static Function get() {
    return INSTANCE;
  }

  @Override public Object apply(Object value) {
    return BetGamePluginSeatItemView.toPokerCard((String) value);
  }
}
