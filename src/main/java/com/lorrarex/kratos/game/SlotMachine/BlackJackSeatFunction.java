package com.lorrarex.kratos.game.SlotMachine;

import com.lorrarex.kratos.game.blackJack.PokerCard;

/**
 * Stateless function that casts its argument to PokerCard, so any other type throws
 * ClassCastException; one shared instance.
 */
final class BlackJackSeatFunction implements com.a.a.a.e {
  private BlackJackSeatFunction() {
  }

  @Override
  public Object apply(Object card) {
    return BlackJackSeatItemView.access$5300((PokerCard) card);
  }

  public static com.a.a.a.e getInstance() {
    return INSTANCE;
  }

  private static final BlackJackSeatFunction INSTANCE = new BlackJackSeatFunction();
}
