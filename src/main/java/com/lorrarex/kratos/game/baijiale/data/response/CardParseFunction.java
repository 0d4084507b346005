/*
 * Shared, stateless stream function that casts each element to String and turns it into a
 * PokerCard through BaijialeSeatItemView.parseCard for showCards.
 */
package com.lorrarex.kratos.game.baijiale.data.response;

import com.annimon.stream.function.Function;

final class CardParseFunction implements Function {
  private static final CardParseFunction INSTANCE = new CardParseFunction();

  private CardParseFunction() {
  }

  @Override
  public Object apply(Object cardStr) {
    return BaijialeSeatItemView.parseCard((java.lang.String)cardStr);
  }

  public static Function getInstance() {
    return INSTANCE;
  }
}
