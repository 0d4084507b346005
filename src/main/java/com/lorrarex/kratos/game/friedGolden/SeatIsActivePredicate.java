package com.lorrarex.kratos.game.friedGolden;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

/**
 * Despite the name, this tests BaseLiveGame.isSelfAdd for the given seat.
 */
final class SeatIsActivePredicate implements com.a.a.a.h {
  private final BaseLiveGame game;

  private SeatIsActivePredicate(BaseLiveGame game) {
    this.game = game;
  }

  public static com.a.a.a.h newInstance(BaseLiveGame game) {
    return new SeatIsActivePredicate(game);
  }

  @Override
  public boolean test(Object seatUser) {
    return BaseLiveGame.isSelfAdd(game, (SeatUser) seatUser);
  }
}
