/*
 * Returns SeatItemView.addTotals of two Integer inputs. It holds no state, so the one instance
 * from getInstance is shared by all callers.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.BiFunction;

final class SeatItemPairFunction implements BiFunction {
  private static final SeatItemPairFunction instance =
      new SeatItemPairFunction();

  private SeatItemPairFunction() {
  }

  @Override
  public Object apply(Object o, Object o1) {
    return SeatItemView.addTotals((Integer) o, (Integer) o1);
  }

  public static BiFunction getInstance() {
    return instance;
  }
}
