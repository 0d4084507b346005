/*
 * Single shared Function that casts each stream element to PokerCard and maps it to
 * BlackJackSeatItemView.getCardPoint of that card; any other element type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.game.SlotMachine;

import com.lorrarex.kratos.game.blackJack.PokerCard;

final class SeatUserMapper implements com.annimon.stream.function.Function {
  private static final SeatUserMapper INSTANCE = new SeatUserMapper();

  private SeatUserMapper() {
  }

  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object input) {
    return BlackJackSeatItemView.getCardPoint((PokerCard) input);
  }
}
