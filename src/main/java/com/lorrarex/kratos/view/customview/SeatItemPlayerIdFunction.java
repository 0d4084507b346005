package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.game.blackJack.PokerCard;

/**
 * Stateless function, shared as one instance, that maps a PokerCard to getPlayerId.
 */
final class SeatItemPlayerIdFunction implements com.a.a.a.e {
  private static final SeatItemPlayerIdFunction instance =
      new SeatItemPlayerIdFunction();

  private SeatItemPlayerIdFunction() {
  }

  @Override
  public Object apply(Object o) {
    return SeatItemView.getPlayerId((PokerCard) o);
  }

  public static com.a.a.a.e getInstance() {
    return instance;
  }
}
