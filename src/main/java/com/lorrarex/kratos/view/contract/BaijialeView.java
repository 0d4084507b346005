/*
 * Declares the game-room callbacks for a Baijiale table. It builds on the BaseGameView members for
 * connection state, enablement, loading and Context. One call, renderTable, hands over the whole
 * table state at once, while the other methods handle single round steps such as countdown, result
 * and settlement.
 */
package com.lorrarex.kratos.view.contract;

import android.util.SparseArray;

import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.baijiale.data.response.BaijialeResultDetailItem;
import com.lorrarex.kratos.presenter.GameRoomPresenter;

import java.util.List;
import java.util.Map;

public interface BaijialeView extends BaseGameView {
    void showBetTips();

    void resetBetting();

    void clearBets();

    void showNewRound();

    void showWinnerAnimation();

    void showCountdown(int countDown);

    void showResult(BaijialeResultDetailItem item, boolean isPlayer);

    /**
     * info maps Integer keys to Integer values, and number arrives as a String.
     */
    void showSettlement(Map<Integer, Integer> info, List<SeatUser> users, String number);

    /**
     * Takes seated users, BettingResponse values keyed by int in a SparseArray, the GameType, and
     * three String-keyed maps of bets, cards and result details.
     */
    void renderTable(List<SeatUser> users, SparseArray<BettingResponse> bettingResponseSparseArray, GameType game,
            Map<String, Object> baijialeBets, Map<String, BlackJackCardInfo> cards, Map<String, BaijialeResultDetailItem> result);

    /**
     * Returns a GameRoomPresenter, while GameBettingView.getPresenter returns a SeatPresenter.
     */
    GameRoomPresenter getPresenter();
}
