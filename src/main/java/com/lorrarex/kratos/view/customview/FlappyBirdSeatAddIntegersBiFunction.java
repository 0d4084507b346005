/*
 * Shared stateless BiFunction that casts both arguments to Integer and returns
 * FlappyBirdSeatItemView.addIntegers of them; a non-Integer argument throws ClassCastException at
 * the cast.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.BiFunction;

final class FlappyBirdSeatAddIntegersBiFunction implements BiFunction {
  private static final FlappyBirdSeatAddIntegersBiFunction INSTANCE = new FlappyBirdSeatAddIntegersBiFunction();

  private FlappyBirdSeatAddIntegersBiFunction() {
  }

  @Override
  public Object apply(Object argument1, Object argument2) {
    return FlappyBirdSeatItemView.addIntegers((Integer) argument1, (Integer) argument2);
  }

  public static BiFunction instance() {
    return INSTANCE;
  }
}
