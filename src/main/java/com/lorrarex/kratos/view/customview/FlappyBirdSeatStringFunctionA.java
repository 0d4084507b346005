package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Function;

/**
 * Shared stateless function that casts its argument to String and passes it to parseCardNumber.
 */
final class FlappyBirdSeatStringFunctionA implements Function {
  private static final FlappyBirdSeatStringFunctionA INSTANCE = new FlappyBirdSeatStringFunctionA();

  private FlappyBirdSeatStringFunctionA() {
  }

  @Override
  public Object apply(Object argument) {
    return FlappyBirdSeatItemView.parseCardNumber((String) argument);
  }

  public static Function instance() {
    return INSTANCE;
  }
}
