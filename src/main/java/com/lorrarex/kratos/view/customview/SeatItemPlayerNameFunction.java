/*
 * Maps each PokerCard to SeatItemView.getPlayerName of that card. It holds no state, so
 * getInstance always returns the same object.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.game.blackJack.PokerCard;

final class SeatItemPlayerNameFunction implements com.annimon.stream.function.Function {
  private static final SeatItemPlayerNameFunction instance =
      new SeatItemPlayerNameFunction();

  private SeatItemPlayerNameFunction() {
  }

  @Override
  public Object apply(Object o) {
    return SeatItemView.getPlayerName((PokerCard) o);
  }

  public static com.annimon.stream.function.Function getInstance() {
    return instance;
  }
}
