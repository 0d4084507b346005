package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Predicate that delegates each map entry, with the captured key, to HisLiveDataCache.filterEntry.
 */
final class LongKeyEntryFilter
implements com.a.a.a.h {
   private final long key;

   private LongKeyEntryFilter(long key) {
      this.key = key;
   }

   public static com.a.a.a.h of(long key) {
      return new LongKeyEntryFilter(key);
   }

   private static com.a.a.a.h ofInternal(long key) {
      return new LongKeyEntryFilter(key);
   }

   public boolean test(Object entry) {
      return HisLiveDataCache.filterEntry(this.key, (Map.Entry)entry);
   }
}
