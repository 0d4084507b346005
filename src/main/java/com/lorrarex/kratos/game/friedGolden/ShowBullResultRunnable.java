/*
 * Defers game.scheduleCardResult for one BullResultItem captured at construction, so the call can
 * be posted to a handler and run later on that handler's thread.
 */
package com.lorrarex.kratos.game.friedGolden;

import com.lorrarex.kratos.data.BullResultItem;

final class ShowBullResultRunnable implements Runnable {
  private final BaseLiveGame game;
  private final BullResultItem bullResultItem;

  private ShowBullResultRunnable(BaseLiveGame game, BullResultItem bullResultItem) {
    this.game = game;
    this.bullResultItem = bullResultItem;
  }

  public static Runnable newInstance(BaseLiveGame game, BullResultItem bullResultItem) {
    return new ShowBullResultRunnable(game, bullResultItem);
  }

  @Override
  public void run() {
    game.scheduleCardResult(bullResultItem);
  }
}
