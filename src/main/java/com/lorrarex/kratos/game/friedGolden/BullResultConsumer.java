/*
 * Adapts game.playCardTypeSound to a stream Consumer so it can be applied to each element of a
 * stream. accept casts its argument, so every element must be a BullResultItem or a
 * ClassCastException is thrown.
 */
package com.lorrarex.kratos.game.friedGolden;

import com.lorrarex.kratos.data.BullResultItem;

final class BullResultConsumer implements com.annimon.stream.function.Consumer {
  private final BaseLiveGame game;

  private BullResultConsumer(BaseLiveGame game) {
    this.game = game;
  }

  public static com.annimon.stream.function.Consumer newInstance(BaseLiveGame game) {
    return new BullResultConsumer(game);
  }

  @Override
  public void accept(Object bullResultItem) {
    game.playCardTypeSound((BullResultItem) bullResultItem);
  }
}
