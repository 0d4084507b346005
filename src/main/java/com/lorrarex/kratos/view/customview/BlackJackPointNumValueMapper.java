/*
 * Shared, stateless mapping function that casts each element to PokerCard and returns
 * BlackJackPointNumView.mapCardValue of it.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.game.blackJack.PokerCard;

final class BlackJackPointNumValueMapper implements com.annimon.stream.function.Function {
  private static final BlackJackPointNumValueMapper instance = new BlackJackPointNumValueMapper();

  private BlackJackPointNumValueMapper() {}

  public static com.annimon.stream.function.Function getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object value) {
    PokerCard data = (com.lorrarex.kratos.game.blackJack.PokerCard) value;
    // BlackJackPointNumCardMapper calls mapCard instead; a non-PokerCard element throws
    // ClassCastException here.
    return BlackJackPointNumView.mapCardValue(data);
  }
}
