/*
 * Predicate over Map.Entry elements that tests whether the entry's String key, parsed as an
 * integer, equals the stored user id; collectActiveBettors uses it on the blackjack bet map.
 */
package com.lorrarex.kratos.game;

import com.annimon.stream.function.Predicate;

import java.util.Map;

final class BlackJackUserIdMatcher implements Predicate {
  private final int userId;

  private BlackJackUserIdMatcher(int userId) {
    this.userId = userId;
  }

  public static Predicate ofUserId(int userId) {
    return fromUserId(userId);
  }

  private static Predicate fromUserId(int userId) {
    return new BlackJackUserIdMatcher(userId);
  }

  @Override
  public boolean test(Object e) {
    return GameBetHelper.isBlackJackEntryForUser(this.userId, (Map.Entry) e);
  }
}
