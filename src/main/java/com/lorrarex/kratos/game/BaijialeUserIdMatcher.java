/*
 * Predicate over Map.Entry elements that is true when the entry's String key parses to the stored
 * user id; collectActiveBettors uses it on the blackjack map.
 */
package com.lorrarex.kratos.game;

import com.annimon.stream.function.Predicate;

import java.util.Map;

final class BaijialeUserIdMatcher implements Predicate {
  private final int userId;

  private BaijialeUserIdMatcher(int userId) {
    this.userId = userId;
  }

  public static Predicate ofUserId(int userId) {
    return fromUserId(userId);
  }

  private static Predicate fromUserId(int userId) {
    return new BaijialeUserIdMatcher(userId);
  }

  @Override
  public boolean test(Object e) {
    return GameBetHelper.isBaijialeEntryForUser(this.userId, (Map.Entry) e);
  }
}
