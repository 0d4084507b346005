/*
 * Binds one Map to a stream consumer, so a forEach over prop items gives each item plus that same
 * map to the cache helper.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.HisLivePropData;

import java.util.Map;

/**
 * Adapter that forwards each prop, together with the captured map, to
 * HisLiveDataCache.putProp.
 */
final class PropEntryMapConsumer
implements com.annimon.stream.function.Consumer {
   private final Map map;

   private PropEntryMapConsumer(Map map) {
      this.map = map;
   }

   public static com.annimon.stream.function.Consumer of(Map map) {
      return new PropEntryMapConsumer(map);
   }

   private static com.annimon.stream.function.Consumer ofInternal(Map map) {
      return new PropEntryMapConsumer(map);
   }

   /**
    * The raw Consumer receives Object, so an element that is not a HisLivePropData throws
    * ClassCastException here.
    */
   public void accept(Object prop) {
      HisLiveDataCache.putProp(this.map, (HisLivePropData)prop);
   }
}
