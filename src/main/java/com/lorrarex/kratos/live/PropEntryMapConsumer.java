package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.HisLivePropData;

import java.util.Map;

/**
 * Adapter that forwards each prop, together with the captured map, to
 * HisLiveDataCache.access$3600.
 */
final class PropEntryMapConsumer
implements com.a.a.a.d {
   private final Map map;

   private PropEntryMapConsumer(Map map) {
      this.map = map;
   }

   public static com.a.a.a.d of(Map map) {
      return new PropEntryMapConsumer(map);
   }

   private static com.a.a.a.d ofInternal(Map map) {
      return new PropEntryMapConsumer(map);
   }

   public void accept(Object prop) {
      HisLiveDataCache.access$3600(this.map, (HisLivePropData)prop);
   }
}
