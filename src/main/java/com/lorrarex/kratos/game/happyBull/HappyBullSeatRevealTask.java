/*
 * A Runnable posted once by HappyBullResultHandler after the banker's cards are shown, carrying
 * the raiser's seat and the round's result data. When run it calls revealSeatAndContinue, which
 * shows that seat's cards and then schedules the result animation. This ends the reveal sequence
 * instead of returning to the seat loop.
 */
package com.lorrarex.kratos.game.happyBull;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class HappyBullSeatRevealTask implements Runnable {
  private final HappyBullResultHandler presenter;
  private final SparseArray seatArray;
  /**
   * Taken from resultSeatUsers at selectedIndex; the handler posts this task only when that seat
   * is non-null and has bet.
   */
  private final SeatUser seatUser;
  private final GameResultResponse response;
  private final SparseIntArray betArray;
  private final SparseIntArray rewardArray;

  private HappyBullSeatRevealTask(final HappyBullResultHandler presenter,
                                  final SparseArray seatArray, final SeatUser seatUser,
                                  final GameResultResponse response, final SparseIntArray betArray,
                                  final SparseIntArray rewardArray) {
    this.presenter = presenter;
    this.seatArray = seatArray;
    this.seatUser = seatUser;
    this.response = response;
    this.betArray = betArray;
    this.rewardArray = rewardArray;
  }

  public static Runnable create(final HappyBullResultHandler presenter,
                                   final SparseArray seatArray, final SeatUser seatUser,
                                   final GameResultResponse response, final SparseIntArray betArray,
                                   final SparseIntArray rewardArray) {
    return new HappyBullSeatRevealTask(presenter, seatArray, seatUser, response, betArray, rewardArray);
  }

  @Override
  public void run() {
    this.presenter.revealSeatAndContinue(this.seatArray, this.seatUser, this.response, this.betArray, this.rewardArray);
  }
}
