/*
 * Wraps a deferred call to game.revealResults and holds the result items, the game result and both
 * coin maps until it runs. The references are stored as given, so any change made to those maps
 * before run executes is seen by revealResults.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;

final class ApplyResultsWithScoresRunnable implements Runnable {
  private final BaseLiveGame game;
  /**
   * Untyped SparseArray, passed through as is without any element check.
   */
  private final SparseArray resultItems;
  private final GameResultResponse gameResult;
  private final SparseIntArray ownerCoin;
  private final SparseIntArray userCoin;

  private ApplyResultsWithScoresRunnable(BaseLiveGame game, SparseArray resultItems,
      GameResultResponse gameResult, SparseIntArray ownerCoin, SparseIntArray userCoin) {
    this.game = game;
    this.resultItems = resultItems;
    this.gameResult = gameResult;
    this.ownerCoin = ownerCoin;
    this.userCoin = userCoin;
  }

  public static Runnable newInstance(BaseLiveGame game, SparseArray resultItems,
      GameResultResponse gameResult, SparseIntArray ownerCoin, SparseIntArray userCoin) {
    return new ApplyResultsWithScoresRunnable(game, resultItems, gameResult, ownerCoin, userCoin);
  }

  @Override
  public void run() {
    // Runs on whatever thread executes the Runnable, for example a Handler's looper when the
    // runnable is posted.
    game.revealResults(resultItems, gameResult, ownerCoin, userCoin);
  }
}
