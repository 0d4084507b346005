/*
 * Defers a call to game.finishResult so it can be posted to a handler and run later. The result
 * response and the owner coin map are captured at construction and passed on unchanged when it
 * runs.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.util.SparseIntArray;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;

final class ApplyResultRunnable implements Runnable {
  private final BaseLiveGame game;
  private final GameResultResponse gameResult;
  private final SparseIntArray ownerCoin;

  private ApplyResultRunnable(BaseLiveGame game, GameResultResponse gameResult, SparseIntArray ownerCoin) {
    this.game = game;
    this.gameResult = gameResult;
    this.ownerCoin = ownerCoin;
  }

  /**
   * Returns the plain Runnable type, so callers depend only on the interface and not on this
   * class.
   */
  public static Runnable newInstance(BaseLiveGame game, GameResultResponse gameResult,
      SparseIntArray ownerCoin) {
    return new ApplyResultRunnable(game, gameResult, ownerCoin);
  }

  @Override
  public void run() {
    game.finishResult(gameResult, ownerCoin);
  }
}
