/*
 * Stream predicate that treats each element as a PokerCard and lets
 * BetGamePluginSeatItemView.access$4000 decide whether it passes; one shared instance serves every
 * caller because it keeps no state.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.game.blackJack.PokerCard;

final class BetGameSeatCardFilter implements com.annimon.stream.function.Predicate {
  private static final BetGameSeatCardFilter instance = new BetGameSeatCardFilter();

  private BetGameSeatCardFilter() {}

  public static com.annimon.stream.function.Predicate getInstance() {
    return instance;
  }

  @Override
  public boolean test(Object value) {
    // An element that is not a PokerCard throws ClassCastException here.
    PokerCard show = (com.lorrarex.kratos.game.blackJack.PokerCard) value;
    return BetGamePluginSeatItemView.access$4000(show);
  }
}
