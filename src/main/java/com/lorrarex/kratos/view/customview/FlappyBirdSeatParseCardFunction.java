/*
 * Shared stateless Function that casts its argument to String and returns
 * FlappyBirdSeatItemView.parseCardNumber of it, through the single instance from instance().
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Function;

final class FlappyBirdSeatParseCardFunction implements Function {
  private static final FlappyBirdSeatParseCardFunction INSTANCE = new FlappyBirdSeatParseCardFunction();

  private FlappyBirdSeatParseCardFunction() {
  }

  @Override
  public Object apply(Object argument) {
    return FlappyBirdSeatItemView.parseCardNumber((String) argument);
  }

  public static Function instance() {
    return INSTANCE;
  }
}
