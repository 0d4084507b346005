/*
 * Game presenter for happy bull, built on the state shared through BaseLiveGame, such as
 * seatUsers, betInfoMap, raiseUserId, resultRound and selectedIndex. onBetStart refreshes the
 * seats that still have to bet. onShowResult reveals the result seats one index at a time and
 * re-enters itself through HappyBullRevealTask after a 2500 ms delay on handler. The raising
 * user's seat is skipped in that loop and its index kept in selectedIndex. After the banker's
 * cards, it is revealed through HappyBullSeatRevealTask before the result animation is scheduled.
 */
package com.lorrarex.kratos.game.happyBull;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lorrarex.kratos.data.BullResultItem;
import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.game.friedGolden.BaseLiveGame;
import com.lorrarex.kratos.live.UserLiveCharacterType;

import java.util.List;

public class HappyBullResultHandler extends BaseLiveGame {

  @Override public void onBetStart() {
    // With no view attached there is nothing to update, so the call returns at once.
    if (getView() == null) {
      return;
    }
    for (int i = 0; i < seatUsers.size(); i++) {
      SeatUser seatUser = seatUsers.get(i);
      // Skips seats with no entry in betInfoMap and the raising user's own seat. Every other seat
      // gets an update flagged with whether it belongs to the current user.
      if (betInfoMap.get(String.valueOf(seatUser.getUserId())) == null) {
        continue;
      }
      if (seatUser.getUserId() == raiseUserId) {
        continue;
      }
      getView().updateSeatView(seatUser.getUserId() == currentUser.getUserId(), i,
          seatUser.getUserId(), false, calcRaiseLimit());
    }
    // Bet buttons are offered only when the room owner is not the one who raised.
    if (roomOwnerId != raiseUserId) {
      getView().setBetButtons(characterType == UserLiveCharacterType.PLAYER, roomOwnerId,
          calcRaiseLimit());
    }
  }

  // Reveals the seats that bet one by one, then the banker's seat last.
  @Override protected void onShowResult(GameResultResponse result,
      SparseArray<BullResultItem> showCardArray, SparseIntArray betArray,
      SparseIntArray rewardArray) {
    // Each call handles one index. Null and skipped seats recurse right away, while a shown seat
    // waits 2500 ms before the next index. For example, with three seats where index 1 is the
    // raiser: seat 0 is shown, and after the delay index 1 is recorded in selectedIndex and
    // skipped. Seat 2 is then shown, and after a second delay the banker branch runs.
    if (resultRound < resultSeatUsers.size()) {
      SeatUser seatUser = resultSeatUsers.get(resultRound);
      if (seatUser == null) {
        resultRound++;
        onShowResult(result, showCardArray, betArray, rewardArray);
      } else {
        if (seatUser.getUserId() == raiseUserId || !hasBet(String.valueOf(seatUser.getUserId()))) {
          if (seatUser.getUserId() == raiseUserId) {
            // Keeps the raiser's position for the banker phase below, which reads -1 as no seat
            // recorded.
            selectedIndex = resultRound;
          }
          resultRound++;
          onShowResult(result, showCardArray, betArray, rewardArray);
          return;
        }
        showCardDetail(showCardArray, seatUser);
        handler.postDelayed(HappyBullRevealTask.create(this, result, showCardArray, betArray, rewardArray),
            2500L);
        // resultRound is advanced after posting the task. The task runs later, so it reads the
        // next index.
        resultRound++;
      }
    } else {
      showBankerCards();
      // When the owner raised, or no raiser seat was recorded, the animation is scheduled right
      // after the banker's cards without a further delay.
      if (roomOwnerId == raiseUserId || selectedIndex == -1) {
        scheduleResultAnimation(result, showCardArray, betArray, rewardArray);
        return;
      }
      SeatUser seatUser = resultSeatUsers.get(selectedIndex);
      // A null or non-betting raiser seat is not revealed again; the sequence goes straight to the
      // animation.
      if (seatUser == null || !hasBet(String.valueOf(seatUser.getUserId()))) {
        scheduleResultAnimation(result, showCardArray, betArray, rewardArray);
      } else {
        handler.postDelayed(
            HappyBullSeatRevealTask.create(this, showCardArray, seatUser, result, betArray, rewardArray),
            2500L);
      }
    }
  }

  /**
   * Entry point for HappyBullRevealTask. It restarts the loop at the current resultRound.
   */
  final void resumeResult(GameResultResponse result, SparseArray showCardArray,
      SparseIntArray betArray, SparseIntArray rewardArray) {
    onShowResult(result, showCardArray, betArray, rewardArray);
  }

  /**
   * Entry point for HappyBullSeatRevealTask. It shows the saved raiser seat and then ends the
   * sequence with the result animation.
   */
  final void revealSeatAndContinue(SparseArray showCardArray, SeatUser seatUser,
      GameResultResponse result, SparseIntArray betArray, SparseIntArray rewardArray) {
    showCardDetail(showCardArray, seatUser);
    scheduleResultAnimation(result, showCardArray, betArray, rewardArray);
  }

  /**
   * Returns the response's own list unchanged.
   */
  @Override protected List<BullResultItem> buildResultItems(GameResultResponse response) {
    List<BullResultItem> items;
    items = response.getBullDefalts();
    return items;
  }
}
