package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Function;

/**
 * Shared stateless function that casts its argument to String and passes it to parseOpeningCardNumber.
 */
final class FlappyBirdSeatParseOpeningCardFunction implements Function {
  private static final FlappyBirdSeatParseOpeningCardFunction INSTANCE = new FlappyBirdSeatParseOpeningCardFunction();

  private FlappyBirdSeatParseOpeningCardFunction() {
  }

  @Override
  public Object apply(Object argument) {
    // An argument that is not a String throws ClassCastException. A null passes the cast to
    // parseOpeningCardNumber.
    return FlappyBirdSeatItemView.parseOpeningCardNumber((String) argument);
  }

  public static Function instance() {
    return INSTANCE;
  }
}
