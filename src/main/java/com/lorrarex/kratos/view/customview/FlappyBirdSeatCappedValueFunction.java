/*
 * Shared stateless Function that casts its argument to PokerCard and returns
 * FlappyBirdSeatItemView.getCappedValue for it; one cached instance is handed out by instance().
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Function;
import com.lorrarex.kratos.game.blackJack.PokerCard;

final class FlappyBirdSeatCappedValueFunction implements Function {
  private static final FlappyBirdSeatCappedValueFunction INSTANCE = new FlappyBirdSeatCappedValueFunction();

  private FlappyBirdSeatCappedValueFunction() {
  }

  @Override
  public Object apply(Object argument) {
    return FlappyBirdSeatItemView.getCappedValue((PokerCard) argument);
  }

  public static Function instance() {
    return INSTANCE;
  }
}
