/*
 * Shared stateless BiFunction that casts both arguments to Integer and returns
 * FlappyBirdSeatItemView.sumIntegers of them; arguments of other types throw ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.BiFunction;

final class FlappyBirdSeatSumIntegersBiFunction implements BiFunction {
  private static final FlappyBirdSeatSumIntegersBiFunction INSTANCE = new FlappyBirdSeatSumIntegersBiFunction();

  private FlappyBirdSeatSumIntegersBiFunction() {
  }

  @Override
  public Object apply(Object argument1, Object argument2) {
    return FlappyBirdSeatItemView.sumIntegers((Integer) argument1, (Integer) argument2);
  }

  public static BiFunction instance() {
    return INSTANCE;
  }
}
