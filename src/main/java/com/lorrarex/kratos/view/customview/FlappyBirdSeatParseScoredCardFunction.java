package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Function;

/**
 * Shared stateless function that casts its argument to String and passes it to parseScoredCardNumber.
 */
final class FlappyBirdSeatParseScoredCardFunction implements Function {
  private static final FlappyBirdSeatParseScoredCardFunction INSTANCE = new FlappyBirdSeatParseScoredCardFunction();

  private FlappyBirdSeatParseScoredCardFunction() {
  }

  @Override
  public Object apply(Object argument) {
    // An argument that is not a String throws ClassCastException. A null passes the cast to
    // parseScoredCardNumber.
    return FlappyBirdSeatItemView.parseScoredCardNumber((String) argument);
  }

  public static Function instance() {
    return INSTANCE;
  }
}
