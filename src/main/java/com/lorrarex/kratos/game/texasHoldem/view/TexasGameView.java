/*
 * Methods a Texas hold'em table view must provide on top of BaseGameView: seating and clearing
 * players, showing hand cards, countdowns, blind levels, chat, operation controls and results.
 * getPresenter returns the TexasHoldemPresenter paired with the view.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.game.texasHoldem.data.TexasOperationType;
import com.lorrarex.kratos.game.texasHoldem.data.TexasResultItem;
import com.lorrarex.kratos.game.texasHoldem.data.TexasTableData;
import com.lorrarex.kratos.view.contract.BaseGameView;

import java.util.List;
import java.util.Map;

public interface TexasGameView extends BaseGameView {

    TexasHoldemPresenter getPresenter();

    /**
     * position is a boxed Integer, so callers can pass null, and implementations have to decide
     * how to treat that case.
     */
    void setPlayerSeated(Integer position, boolean seated);

    void updateSeatUsers(Map<Integer, Integer> userSeat, List<SeatUser> userSeatList);

    void showWaiting();

    void clearTable();

    void showCountDown(int times);

    void setLoading(boolean isLoading);

    void showGameState(TexasTableData data);

    void setPlayerReady(String userId, boolean isReady);

    void showChatMessage(String userId, int position, String message, int type);

    void setBlindLevels(int anti, int base);

    void showHandCards(String userId, List<String> cardList, String cardType, int winCoin, int chair);

    /**
     * Unlike showOperationButtons, this variant also takes a position and a userId; here userId is
     * an int, while other methods in this interface take userId as a String.
     */
    void showOperationPanel(boolean isDbClick, int position, int userId, List<TexasOperationType> operationList, boolean enable, int callMinBet, int callMaxBet, boolean isGen);

    void showOperationButtons(boolean isDbClick, int chair, List<TexasOperationType> operationList, boolean enable, int callMinBet, int callMaxBet, boolean isGen);

    void showLeaveHint();

    void hideOperationPanel();

    void showCardsResult(int position, String cardType, List<String> list, String userId, int toInt, int seat);

    void resetSeats();

    void hideResult();

    void showNextRound();

    void showRebuy();

    void showWinner(TexasResultItem item);

    void showPlayerAction(int action, int position, String userId, List<String> actionList, int blindLevel);

    void showResult(TexasResultItem item);
}
