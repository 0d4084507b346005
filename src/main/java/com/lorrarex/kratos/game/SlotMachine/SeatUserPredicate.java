/*
 * Single shared Predicate that casts each stream element to PokerCard and keeps it when
 * BlackJackSeatItemView.isAce returns true; any other element type throws ClassCastException.
 */
package com.lorrarex.kratos.game.SlotMachine;

import com.lorrarex.kratos.game.blackJack.PokerCard;

final class SeatUserPredicate implements com.annimon.stream.function.Predicate {
  private static final SeatUserPredicate INSTANCE = new SeatUserPredicate();

  private SeatUserPredicate() {
  }

  public static com.annimon.stream.function.Predicate getInstance() {
    return INSTANCE;
  }

  @Override public boolean test(Object input) {
    return BlackJackSeatItemView.isAce((PokerCard) input);
  }
}
