/*
 * Carries one pending reveal step of FriedGoldenGame.onShowResult. The game posts it with a 2500
 * ms delay, and when it runs it re-enters the reveal loop through animateNextResult with the same
 * result and coin maps.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;

final class ResultStepRunnable implements Runnable {
  /**
   * Typed as FriedGoldenGame rather than BaseLiveGame because animateNextResult is declared there.
   */
  private final FriedGoldenGame game;
  private final GameResultResponse gameResult;
  private final SparseArray resultItems;
  private final SparseIntArray ownerCoin;
  private final SparseIntArray userCoin;

  private ResultStepRunnable(FriedGoldenGame game, GameResultResponse gameResult,
      SparseArray resultItems, SparseIntArray ownerCoin, SparseIntArray userCoin) {
    this.game = game;
    this.gameResult = gameResult;
    this.resultItems = resultItems;
    this.ownerCoin = ownerCoin;
    this.userCoin = userCoin;
  }

  public static Runnable newInstance(FriedGoldenGame game, GameResultResponse gameResult,
      SparseArray resultItems, SparseIntArray ownerCoin, SparseIntArray userCoin) {
    return new ResultStepRunnable(game, gameResult, resultItems, ownerCoin, userCoin);
  }

  @Override
  public void run() {
    game.animateNextResult(gameResult, resultItems, ownerCoin, userCoin);
  }
}
