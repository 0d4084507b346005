package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Function;

/**
 * Shared stateless function that casts its argument to String and passes it to parseScoredCardNumber.
 */
final class FlappyBirdSeatStringFunctionC implements Function {
  private static final FlappyBirdSeatStringFunctionC INSTANCE = new FlappyBirdSeatStringFunctionC();

  private FlappyBirdSeatStringFunctionC() {
  }

  @Override
  public Object apply(Object argument) {
    return FlappyBirdSeatItemView.parseScoredCardNumber((String) argument);
  }

  public static Function instance() {
    return INSTANCE;
  }
}
