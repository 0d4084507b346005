/*
 * Adapts putBetEntry to the stream library's Consumer: each accepted object is cast to a Map.Entry
 * and written into the map captured at creation.
 */
package com.lorrarex.kratos.game.texasHoldem;

import java.util.Map;

final class BetEntryApplier implements com.annimon.stream.function.Consumer {
  private final Map map;

  private BetEntryApplier(Map map) {
    this.map = map;
  }

  public static com.annimon.stream.function.Consumer create(Map map) {
    return new BetEntryApplier(map);
  }

  @Override
  public void accept(Object object) {
    BetSyncHelper.putBetEntry(map, (Map.Entry) object);
  }
}
