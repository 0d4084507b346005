/*
 * Binds one Map to a stream consumer, so a forEach over comment items hands each item plus that
 * same map to the cache helper.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.HisLiveCommentData;

import java.util.Map;

/**
 * Adapter that forwards each comment, together with the captured map, to
 * HisLiveDataCache.putComment.
 */
final class CommentEntryMapConsumer
implements com.annimon.stream.function.Consumer {
   private final Map map;

   private CommentEntryMapConsumer(Map map) {
      this.map = map;
   }

   public static com.annimon.stream.function.Consumer of(Map map) {
      return new CommentEntryMapConsumer(map);
   }

   private static com.annimon.stream.function.Consumer ofInternal(Map map) {
      return new CommentEntryMapConsumer(map);
   }

   public void accept(Object comment) {
      // The raw Consumer takes Object, so any element that is not a HisLiveCommentData throws
      // ClassCastException here.
      HisLiveDataCache.putComment(this.map, (HisLiveCommentData)comment);
   }
}
