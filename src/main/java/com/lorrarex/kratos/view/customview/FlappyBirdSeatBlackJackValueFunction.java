/*
 * Shared stateless Function that casts its argument to PokerCard and returns
 * FlappyBirdSeatItemView.getBlackJackValue for it; one cached instance is handed out by
 * instance().
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Function;
import com.lorrarex.kratos.game.blackJack.PokerCard;

final class FlappyBirdSeatBlackJackValueFunction implements Function {
  private static final FlappyBirdSeatBlackJackValueFunction INSTANCE = new FlappyBirdSeatBlackJackValueFunction();

  private FlappyBirdSeatBlackJackValueFunction() {
  }

  @Override
  public Object apply(Object argument) {
    return FlappyBirdSeatItemView.getBlackJackValue((PokerCard) argument);
  }

  public static Function instance() {
    return INSTANCE;
  }
}
