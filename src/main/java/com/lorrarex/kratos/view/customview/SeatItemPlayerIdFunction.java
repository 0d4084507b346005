/*
 * Maps a PokerCard to SeatItemView.getPlayerId of that card. It is stateless, so one shared
 * instance is reused.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.game.blackJack.PokerCard;

final class SeatItemPlayerIdFunction implements com.annimon.stream.function.Function {
  private static final SeatItemPlayerIdFunction instance =
      new SeatItemPlayerIdFunction();

  private SeatItemPlayerIdFunction() {
  }

  @Override
  public Object apply(Object o) {
    return SeatItemView.getPlayerId((PokerCard) o);
  }

  public static com.annimon.stream.function.Function getInstance() {
    return instance;
  }
}
