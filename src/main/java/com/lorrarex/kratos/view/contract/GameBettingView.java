/*
 * Declares the betting-table contract shared by the game rooms, built on BaseGameView. Table
 * rendering takes dice, BlackJack and Russian bet maps together with seats and banker coins.
 * Further methods cover bets, cards, settlement, round state, countdown and the betting animation.
 * getPresenter ties the view to a SeatPresenter.
 */
package com.lorrarex.kratos.view.contract;

import android.util.SparseArray;

import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;
import com.lorrarex.kratos.data.api.socket.request.RussianBetResponse;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.presenter.SeatPresenter;
import com.lorrarex.kratos.view.customview.FramesImageView;

import java.util.List;
import java.util.Map;

public interface GameBettingView extends BaseGameView {
    void showBetTips();

    void showRules();

    void clearBets();

    void showNewRound();

    void showWinnerAnimation();

    /**
     * seat is an int index, and isLucky is passed beside the BlackJackCardInfo.
     */
    void showCardResult(BlackJackCardInfo type, boolean isLucky, int seat);

    /**
     * Takes every game's table data in one call, whatever the GameType. This includes seats, a
     * SparseArray of BettingResponse, String-keyed dice, BlackJack, card and Russian maps, and an
     * int bankerCoins.
     */
    void renderGameTable(List<SeatUser> seats, SparseArray<BettingResponse> blackJackLuckyTypeMap, GameType gameType, Map<String, DiceBetInfo> diceBetInfoMap,
            Map<String, BlackJackBetInfo> blackJackBetInfoMap, Map<String, BlackJackCardInfo> blackJackCardInfoMap, int bankerCoins, Map<String, RussianBetResponse> russianBetResponseMap);

    void showSeatBets(List<SeatUser> seats, int index, boolean isWin);

    /**
     * results maps Integer to Integer, and isBanker is passed beside the seats.
     */
    void showSettlement(Map<Integer, Integer> results, final List<SeatUser> seats, boolean isBanker);

    void showRoundState(boolean betting, int state, int seconds);

    void showCountdown(int seconds);

    void showBetAmounts(int seat, int betInfo);

    /**
     * The FramesImageView.FrameLoadCallback travels with betIndex, buttonPosition and resId, so
     * the implementer can report back through it.
     */
    void showBetAnimation(int betIndex, int buttonPosition, int resId, FramesImageView.FrameLoadCallback callback);

    void resetBetting();

    /**
     * Returns a SeatPresenter.
     */
    SeatPresenter getPresenter();

    void setBettingEnabled(boolean isNewRound);

    void showRoundTimer(int roundTime);
}
