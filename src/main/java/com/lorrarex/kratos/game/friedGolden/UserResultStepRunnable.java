/*
 * Final delayed step of the fried golden reveal. FriedGoldenGame.onShowResult posts it 2500 ms
 * after the banker's cards when the raiser is not the owner. Running it calls animateUserResult,
 * which shows the raiser's seat and then schedules the closing result animation.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class UserResultStepRunnable implements Runnable {
  private final FriedGoldenGame game;
  private final SparseArray resultItems;
  /**
   * The raiser's seat, looked up from selectedIndex when the step was posted rather than when it
   * runs.
   */
  private final SeatUser seatUser;
  private final GameResultResponse gameResult;
  private final SparseIntArray ownerCoin;
  private final SparseIntArray userCoin;

  private UserResultStepRunnable(FriedGoldenGame game, SparseArray resultItems, SeatUser seatUser,
      GameResultResponse gameResult, SparseIntArray ownerCoin, SparseIntArray userCoin) {
    this.game = game;
    this.resultItems = resultItems;
    this.seatUser = seatUser;
    this.gameResult = gameResult;
    this.ownerCoin = ownerCoin;
    this.userCoin = userCoin;
  }

  public static Runnable newInstance(FriedGoldenGame game, SparseArray resultItems,
      SeatUser seatUser, GameResultResponse gameResult, SparseIntArray ownerCoin,
      SparseIntArray userCoin) {
    return new UserResultStepRunnable(game, resultItems, seatUser, gameResult, ownerCoin, userCoin);
  }

  @Override
  public void run() {
    game.animateUserResult(resultItems, seatUser, gameResult, ownerCoin, userCoin);
  }
}
