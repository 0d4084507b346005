/*
 * Shared stateless Predicate that casts its argument to PokerCard and returns
 * FlappyBirdSeatItemView.isAce for it; the single instance is reached through instance().
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Predicate;
import com.lorrarex.kratos.game.blackJack.PokerCard;

final class FlappyBirdSeatBlackJackPredicate implements Predicate {
  private static final FlappyBirdSeatBlackJackPredicate INSTANCE = new FlappyBirdSeatBlackJackPredicate();

  private FlappyBirdSeatBlackJackPredicate() {
  }

  @Override
  public boolean test(Object argument) {
    return FlappyBirdSeatItemView.isAce((PokerCard) argument);
  }

  public static Predicate instance() {
    return INSTANCE;
  }
}
