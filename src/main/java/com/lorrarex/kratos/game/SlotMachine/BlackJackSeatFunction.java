/*
 * A stateless function that casts its argument to PokerCard and returns whatever
 * BlackJackSeatItemView.access$5300 gives for that card.
 */
package com.lorrarex.kratos.game.SlotMachine;

import com.lorrarex.kratos.game.blackJack.PokerCard;

final class BlackJackSeatFunction implements com.annimon.stream.function.Function {
  private BlackJackSeatFunction() {
  }

  @Override
  public Object apply(Object card) {
    return BlackJackSeatItemView.access$5300((PokerCard) card);
  }

  /**
   * It holds no state, so the one shared instance serves every caller.
   */
  public static com.annimon.stream.function.Function getInstance() {
    return INSTANCE;
  }

  private static final BlackJackSeatFunction INSTANCE = new BlackJackSeatFunction();
}
