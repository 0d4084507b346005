package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Predicate that delegates each map entry, with the captured key, to HisLiveDataCache.matchEntry.
 */
final class LongKeyEntryMatcher
implements com.a.a.a.h {
   private final long key;

   private LongKeyEntryMatcher(long key) {
      this.key = key;
   }

   public static com.a.a.a.h of(long key) {
      return new LongKeyEntryMatcher(key);
   }

   private static com.a.a.a.h ofInternal(long key) {
      return new LongKeyEntryMatcher(key);
   }

   public boolean test(Object entry) {
      return HisLiveDataCache.matchEntry(this.key, (Map.Entry)entry);
   }
}
