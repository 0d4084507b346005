/*
 * Predicate that collectActiveBettors uses on the dice map: it is true when the entry's String key
 * parses to the stored user id.
 */
package com.lorrarex.kratos.game;

import com.annimon.stream.function.Predicate;

import java.util.Map;

final class RoomUserIdMatcher implements Predicate {
  private final int userId;

  private RoomUserIdMatcher(int userId) {
    this.userId = userId;
  }

  public static Predicate ofUserId(int userId) {
    return fromUserId(userId);
  }

  private static Predicate fromUserId(int userId) {
    return new RoomUserIdMatcher(userId);
  }

  @Override
  public boolean test(Object e) {
    return GameBetHelper.isDiceEntryForUser(this.userId, (Map.Entry) e);
  }
}
