package com.lorrarex.kratos.game.SlotMachine;

import com.lorrarex.kratos.game.blackJack.PokerCard;

/**
 * Shared stateless test for whether a card is an ace. Input of any type other than PokerCard fails
 * on the cast.
 */
final class SeatUserPredicate implements com.a.a.a.h {
  private static final SeatUserPredicate INSTANCE = new SeatUserPredicate();

  private SeatUserPredicate() {
  }

  public static com.a.a.a.h getInstance() {
    return INSTANCE;
  }

  @Override public boolean test(Object input) {
    return BlackJackSeatItemView.isAce((PokerCard) input);
  }
}
