/*
 * Holds a long key, so a raw stream predicate can pass it with every map entry to the cache
 * helper's span test.
 */
package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Predicate that delegates each map entry, with the captured key, to HisLiveDataCache.isSpanAfterComments.
 */
final class LongKeyEntryMatcher
implements com.annimon.stream.function.Predicate {
   private final long key;

   private LongKeyEntryMatcher(long key) {
      this.key = key;
   }

   public static com.annimon.stream.function.Predicate of(long key) {
      return new LongKeyEntryMatcher(key);
   }

   private static com.annimon.stream.function.Predicate ofInternal(long key) {
      return new LongKeyEntryMatcher(key);
   }

   /**
    * The cast means every element reaching this predicate must be a Map.Entry, or
    * ClassCastException is thrown.
    */
   public boolean test(Object entry) {
      return HisLiveDataCache.isSpanAfterComments(this.key, (Map.Entry)entry);
   }
}
