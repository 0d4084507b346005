/*
 * Adapts game.isSelfAdd to a stream Predicate for filtering seats. test casts its argument, so
 * each element must be a SeatUser.
 */
package com.lorrarex.kratos.game.friedGolden;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatIsActivePredicate implements com.annimon.stream.function.Predicate {
  private final BaseLiveGame game;

  private SeatIsActivePredicate(BaseLiveGame game) {
    this.game = game;
  }

  public static com.annimon.stream.function.Predicate newInstance(BaseLiveGame game) {
    return new SeatIsActivePredicate(game);
  }

  @Override
  public boolean test(Object seatUser) {
    return game.isSelfAdd((SeatUser) seatUser);
  }
}
