/*
 * A Runnable that onShowResult posts with a delay, carrying the arguments of one reveal step. When
 * run, it calls resumeResult so the loop goes on with the next seat index. While queued it keeps
 * strong references to the presenter and the round's data.
 */
package com.lorrarex.kratos.game.happyBull;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;

final class HappyBullRevealTask implements Runnable {
  private final HappyBullResultHandler presenter;
  private final GameResultResponse response;
  private final SparseArray seatArray;
  private final SparseIntArray betArray;
  private final SparseIntArray rewardArray;

  private HappyBullRevealTask(final HappyBullResultHandler presenter,
      final GameResultResponse response, final SparseArray seatArray,
      final SparseIntArray betArray, final SparseIntArray rewardArray) {
    this.presenter = presenter;
    this.response = response;
    this.seatArray = seatArray;
    this.betArray = betArray;
    this.rewardArray = rewardArray;
  }

  /**
   * The factory keeps the constructor private, so tasks are only built with the full argument set.
   */
  public static Runnable create(final HappyBullResultHandler presenter,
      final GameResultResponse response, final SparseArray seatArray,
      final SparseIntArray betArray, final SparseIntArray rewardArray) {
    return new HappyBullRevealTask(presenter, response, seatArray, betArray, rewardArray);
  }

  @Override
  public void run() {
    // Passes back exactly the arrays it was created with, so every step of one round works on the
    // same data.
    this.presenter.resumeResult(this.response, this.seatArray, this.betArray, this.rewardArray);
  }
}
