/*
 * Combines two Integer values by returning SeatItemView.addCounts of them. It is stateless, so
 * getInstance returns one shared instance.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.BiFunction;

final class SeatItemPairCombiner implements BiFunction {
  private static final SeatItemPairCombiner instance =
      new SeatItemPairCombiner();

  private SeatItemPairCombiner() {
  }

  @Override
  public Object apply(Object o, Object o1) {
    return SeatItemView.addCounts((Integer) o, (Integer) o1);
  }

  public static BiFunction getInstance() {
    return instance;
  }
}
