package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.response.HisLiveCommentData;

import java.util.Map;

/**
 * Adapter that forwards each comment, together with the captured map, to
 * HisLiveDataCache.access$3500.
 */
final class CommentEntryMapConsumer
implements com.a.a.a.d {
   private final Map map;

   private CommentEntryMapConsumer(Map map) {
      this.map = map;
   }

   public static com.a.a.a.d of(Map map) {
      return new CommentEntryMapConsumer(map);
   }

   private static com.a.a.a.d ofInternal(Map map) {
      return new CommentEntryMapConsumer(map);
   }

   public void accept(Object comment) {
      HisLiveDataCache.access$3500(this.map, (HisLiveCommentData)comment);
   }
}
