/*
 * Tests each PokerCard with SeatItemView.isCelebrity. It is stateless, so one instance serves all
 * callers, and a non-PokerCard input throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.game.blackJack.PokerCard;

final class SeatItemPlayerPredicate implements com.annimon.stream.function.Predicate {
  private static final SeatItemPlayerPredicate instance =
      new SeatItemPlayerPredicate();

  private SeatItemPlayerPredicate() {
  }

  @Override
  public boolean test(Object o) {
    return SeatItemView.isCelebrity((PokerCard) o);
  }

  public static com.annimon.stream.function.Predicate getInstance() {
    return instance;
  }
}
