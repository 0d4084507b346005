/*
 * Stream predicate capturing one User: each element is cast to SeatUser and matches when its user
 * id equals that user's, as isPlayerOrSeated requires.
 */
package com.lorrarex.kratos.game.texasHoldem;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatUserMatcher implements com.annimon.stream.function.Predicate {
  private final User user;

  private SeatUserMatcher(User user) {
    this.user = user;
  }

  public static com.annimon.stream.function.Predicate create(User user) {
    return new SeatUserMatcher(user);
  }

  @Override
  public boolean test(Object object) {
    return BetSyncHelper.sameUser(user, (SeatUser) object);
  }
}
