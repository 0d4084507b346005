/*
 * Captures a long key once, so a raw stream filter over map entries can run the cache's span check
 * on each entry with that key.
 */
package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Predicate that delegates each map entry, with the captured key, to HisLiveDataCache.isSpanAtCommentStart.
 */
final class LongKeyEntryFilter
implements com.annimon.stream.function.Predicate {
   private final long key;

   private LongKeyEntryFilter(long key) {
      this.key = key;
   }

   public static com.annimon.stream.function.Predicate of(long key) {
      return new LongKeyEntryFilter(key);
   }

   private static com.annimon.stream.function.Predicate ofInternal(long key) {
      return new LongKeyEntryFilter(key);
   }

   /**
    * Each element is cast to Map.Entry, so a stream of any other type fails here with
    * ClassCastException.
    */
   public boolean test(Object entry) {
      return HisLiveDataCache.isSpanAtCommentStart(this.key, (Map.Entry)entry);
   }
}
