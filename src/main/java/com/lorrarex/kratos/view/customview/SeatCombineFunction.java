/*
 * Shared stateless BiFunction that unboxes both arguments as Integer and combines them through
 * BetGamePluginSeatItemView.addPoints. A non-Integer argument throws ClassCastException, and a
 * null argument fails on unboxing.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.BiFunction;

final class SeatCombineFunction implements BiFunction {
  private static final SeatCombineFunction INSTANCE = new SeatCombineFunction();

  private SeatCombineFunction() {
  }

  public static BiFunction get() {
    return INSTANCE;
  }

  @Override public Object apply(Object object, Object other) {
    return BetGamePluginSeatItemView.addPoints((Integer) object, (Integer) other);
  }
}
