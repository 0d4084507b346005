package com.lorrarex.kratos.game.SlotMachine;

import com.lorrarex.kratos.game.blackJack.PokerCard;

/**
 * Shared stateless mapper from a card to its point value. The input must be a PokerCard.
 */
final class SeatUserMapper implements com.a.a.a.e {
  private static final SeatUserMapper INSTANCE = new SeatUserMapper();

  private SeatUserMapper() {
  }

  public static com.a.a.a.e getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object input) {
    return BlackJackSeatItemView.getCardPoint((PokerCard) input);
  }
}
