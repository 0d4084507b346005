/*
 * Predicate over SeatUser elements, used by collectGenericActiveBettors, that is true when the
 * seat's user id equals the stored id; any other element type fails the cast.
 */
package com.lorrarex.kratos.game;

import com.annimon.stream.function.Predicate;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatUserIdMatcher implements Predicate {
  private final int userId;

  private SeatUserIdMatcher(int userId) {
    this.userId = userId;
  }

  public static Predicate ofSeatUserId(int userId) {
    return fromSeatUserId(userId);
  }

  private static Predicate fromSeatUserId(int userId) {
    return new SeatUserIdMatcher(userId);
  }

  @Override
  public boolean test(Object e) {
    return GameBetHelper.isSeatUserIdMatch(this.userId, (SeatUser) e);
  }
}
