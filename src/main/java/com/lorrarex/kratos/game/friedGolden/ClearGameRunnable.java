/*
 * Defers a call to game.refreshSeatView so it can be posted to a handler and run later.
 */
package com.lorrarex.kratos.game.friedGolden;

final class ClearGameRunnable implements Runnable {
  private final BaseLiveGame game;

  private ClearGameRunnable(BaseLiveGame game) {
    this.game = game;
  }

  public static Runnable newInstance(BaseLiveGame game) {
    return new ClearGameRunnable(game);
  }

  @Override
  public void run() {
    game.refreshSeatView();
  }
}
