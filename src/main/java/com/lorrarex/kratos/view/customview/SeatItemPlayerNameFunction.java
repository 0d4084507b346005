package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.game.blackJack.PokerCard;

/**
 * Stateless function, shared as one instance, that maps a PokerCard to getPlayerName.
 */
final class SeatItemPlayerNameFunction implements com.a.a.a.e {
  private static final SeatItemPlayerNameFunction instance =
      new SeatItemPlayerNameFunction();

  private SeatItemPlayerNameFunction() {
  }

  @Override
  public Object apply(Object o) {
    return SeatItemView.getPlayerName((PokerCard) o);
  }

  public static com.a.a.a.e getInstance() {
    return instance;
  }
}
