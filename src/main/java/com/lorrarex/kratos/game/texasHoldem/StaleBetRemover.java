/*
 * Stream consumer holding the seat list and the bet table: each accepted String key is passed to
 * removeIfNotSeated, which deletes it from the table when no seated user has that id.
 */
package com.lorrarex.kratos.game.texasHoldem;

import java.util.List;
import java.util.Map;

final class StaleBetRemover implements com.annimon.stream.function.Consumer {
  private final List list;
  private final Map map;

  private StaleBetRemover(List list, Map map) {
    this.list = list;
    this.map = map;
  }

  public static com.annimon.stream.function.Consumer create(List list, Map map) {
    return new StaleBetRemover(list, map);
  }

  @Override
  public void accept(Object object) {
    BetSyncHelper.removeIfNotSeated(list, map, (String) object);
  }
}
