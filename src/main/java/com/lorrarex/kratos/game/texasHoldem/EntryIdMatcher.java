/*
 * Stream predicate used by removeFinishedBets: it casts each element to a Map.Entry and matches
 * when the parsed key equals the stored id.
 */
package com.lorrarex.kratos.game.texasHoldem;

import java.util.Map;

final class EntryIdMatcher implements com.annimon.stream.function.Predicate {
  private final int entryId;

  private EntryIdMatcher(int entryId) {
    this.entryId = entryId;
  }

  public static com.annimon.stream.function.Predicate create(int entryId) {
    return new EntryIdMatcher(entryId);
  }

  @Override
  public boolean test(Object object) {
    return BetSyncHelper.matchesEntryId(entryId, (Map.Entry) object);
  }
}
