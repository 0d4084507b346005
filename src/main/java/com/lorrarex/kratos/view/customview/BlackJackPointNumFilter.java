/*
 * Shared, stateless stream predicate that casts each element to PokerCard and keeps it exactly
 * when BlackJackPointNumView.testCard returns true.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.game.blackJack.PokerCard;

final class BlackJackPointNumFilter implements com.annimon.stream.function.Predicate {
  private static final BlackJackPointNumFilter instance = new BlackJackPointNumFilter();

  private BlackJackPointNumFilter() {}

  public static com.annimon.stream.function.Predicate getInstance() {
    return instance;
  }

  @Override
  public boolean test(Object value) {
    // An element that is not a PokerCard throws ClassCastException.
    PokerCard data = (com.lorrarex.kratos.game.blackJack.PokerCard) value;
    return BlackJackPointNumView.testCard(data);
  }
}
