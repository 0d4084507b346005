/*
 * Fixes one long key for a raw stream predicate that hands each map entry, with that key, to the
 * cache helper's span check.
 */
package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Predicate that delegates each map entry, with the captured key, to HisLiveDataCache.isSpanAroundCommentEnd.
 */
final class LongKeyEntrySelector
implements com.annimon.stream.function.Predicate {
   private final long key;

   private LongKeyEntrySelector(long key) {
      this.key = key;
   }

   public static com.annimon.stream.function.Predicate of(long key) {
      return new LongKeyEntrySelector(key);
   }

   private static com.annimon.stream.function.Predicate ofInternal(long key) {
      return new LongKeyEntrySelector(key);
   }

   /**
    * Elements arrive as Object and are cast to Map.Entry; any other type throws
    * ClassCastException.
    */
   public boolean test(Object entry) {
      return HisLiveDataCache.isSpanAroundCommentEnd(this.key, (Map.Entry)entry);
   }
}
