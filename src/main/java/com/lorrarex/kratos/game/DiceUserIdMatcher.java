/*
 * Predicate over Map.Entry elements that compares the parsed String key with the stored user id;
 * storeBetInfo uses it to find an existing dice bet before replacing it.
 */
package com.lorrarex.kratos.game;

import com.annimon.stream.function.Predicate;

import java.util.Map;

final class DiceUserIdMatcher implements Predicate {
  private final int userId;

  private DiceUserIdMatcher(int userId) {
    this.userId = userId;
  }

  public static Predicate ofUserId(int userId) {
    return fromUserId(userId);
  }

  private static Predicate fromUserId(int userId) {
    return new DiceUserIdMatcher(userId);
  }

  @Override
  public boolean test(Object e) {
    return GameBetHelper.isRussianEntryForUser(this.userId, (Map.Entry) e);
  }
}
