/*
 * Predicate over Map.Entry elements, used by collectGenericActiveBettors, that is true when the
 * entry's String key parses to the stored user id; a non-numeric key throws.
 */
package com.lorrarex.kratos.game;

import com.annimon.stream.function.Predicate;

import java.util.Map;

final class GenericUserIdMatcher implements Predicate {
  private final int userId;

  private GenericUserIdMatcher(int userId) {
    this.userId = userId;
  }

  public static Predicate ofEntryUserId(int userId) {
    return fromEntryUserId(userId);
  }

  private static Predicate fromEntryUserId(int userId) {
    return new GenericUserIdMatcher(userId);
  }

  @Override
  public boolean test(Object e) {
    return GameBetHelper.isGenericEntryForUser(this.userId, (Map.Entry) e);
  }
}
