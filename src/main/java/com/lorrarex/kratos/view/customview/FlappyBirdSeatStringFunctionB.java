package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Function;

/**
 * Shared stateless function that casts its argument to String and passes it to parseOpeningCardNumber.
 */
final class FlappyBirdSeatStringFunctionB implements Function {
  private static final FlappyBirdSeatStringFunctionB INSTANCE = new FlappyBirdSeatStringFunctionB();

  private FlappyBirdSeatStringFunctionB() {
  }

  @Override
  public Object apply(Object argument) {
    return FlappyBirdSeatItemView.parseOpeningCardNumber((String) argument);
  }

  public static Function instance() {
    return INSTANCE;
  }
}
