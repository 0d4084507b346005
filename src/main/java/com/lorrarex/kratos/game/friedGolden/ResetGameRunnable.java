/*
 * Defers a call to game.restoreBets so it can be posted to a handler and run later.
 */
package com.lorrarex.kratos.game.friedGolden;

final class ResetGameRunnable implements Runnable {
  private final BaseLiveGame game;

  private ResetGameRunnable(BaseLiveGame game) {
    this.game = game;
  }

  public static Runnable newInstance(BaseLiveGame game) {
    return new ResetGameRunnable(game);
  }

  @Override
  public void run() {
    game.restoreBets();
  }
}
