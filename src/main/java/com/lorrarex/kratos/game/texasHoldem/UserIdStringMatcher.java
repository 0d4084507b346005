/*
 * Makes the same check as UserIdMatcher for removeIfNotSeated, but keeps the id as a String that
 * is parsed on every test, so a non-numeric id throws NumberFormatException.
 */
package com.lorrarex.kratos.game.texasHoldem;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class UserIdStringMatcher implements com.annimon.stream.function.Predicate {
  private final String userId;

  private UserIdStringMatcher(String userId) {
    this.userId = userId;
  }

  public static com.annimon.stream.function.Predicate create(String userId) {
    return new UserIdStringMatcher(userId);
  }

  @Override
  public boolean test(Object object) {
    return BetSyncHelper.matchesUserIdString(userId, (SeatUser) object);
  }
}
