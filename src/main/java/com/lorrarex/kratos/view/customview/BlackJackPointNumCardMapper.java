/*
 * Shared, stateless mapping function that turns each stream element, cast to PokerCard, into the
 * value BlackJackPointNumView.mapCard returns.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.game.blackJack.PokerCard;

final class BlackJackPointNumCardMapper implements com.annimon.stream.function.Function {
  private static final BlackJackPointNumCardMapper instance = new BlackJackPointNumCardMapper();

  private BlackJackPointNumCardMapper() {}

  public static com.annimon.stream.function.Function getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object value) {
    // An element that is not a PokerCard throws ClassCastException.
    PokerCard data = (com.lorrarex.kratos.game.blackJack.PokerCard) value;
    return BlackJackPointNumView.mapCard(data);
  }
}
