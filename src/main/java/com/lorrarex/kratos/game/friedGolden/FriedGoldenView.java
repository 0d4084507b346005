/*
 * View contract the fried golden presenter drives, extending BaseGameView with seat, betting,
 * raise-option, result and dialog callbacks. In the shown presenter, updateSeatView receives the
 * seat's index in the seat list as pos and calcRaiseLimit as level. setSeatActive is called with
 * pos -1, and the show flag of setBetButtons is true only for PLAYER viewers.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.util.SparseArray;

import com.lorrarex.kratos.data.BullResultItem;
import com.lorrarex.kratos.data.api.socket.response.BeginRaiseResponse;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.view.contract.BaseGameView;

import java.util.List;
import java.util.Map;

public interface FriedGoldenView extends BaseGameView {
    void updateSeatView(boolean isSelfSeat, int pos, int seatUserId, boolean isRoomOwner, int level);

    void setSeatActive(boolean active, int pos);

    void showRaiseOptions(boolean show, int seatUserId, int level);

    void showSpeakBubble(String text, boolean left);

    void showBullResult(BullResultItem item);

    void showBullResultAt(BullResultItem item, int index);

    void setBetButtons(boolean show, int seatUserId, int level);

    void showTurn(int pos);

    void dismissDialogs();

    void finishRound();

    void sendFoldSpeech();

    void showCountdown(int seconds);

    void resetView();

    void showWinnerPopup();

    void hideBottomBar();

    void showGameStart();

    void showGameEnd();

    /**
     * Returns the presenter typed as BaseLiveGame, so calls specific to this game need a cast.
     */
    BaseLiveGame getPresenter();

    void renderGameState(List<SeatUser> seats, SparseArray<BettingResponse> betting,
                         Map<String, Object> queueState, SparseArray<BullResultItem> bullResult,
                         SparseArray<String> playCardInfo, BeginRaiseResponse raiseInfo, int currentTurn);
}
