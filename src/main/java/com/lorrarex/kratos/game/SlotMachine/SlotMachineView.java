/*
 * View contract for the slot game, built on BaseGameView. It adds calls for showing a win amount,
 * toggling empty seats, clearing bets and refreshing seats against earlier bets, plus
 * renderGameState, which takes a whole SlotGameState in one call.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.util.SparseIntArray;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.view.contract.BaseGameView;

import java.util.List;

public interface SlotMachineView extends BaseGameView {
    void showWinAmount(int winAmount);

    /**
     * 显示空位置
     */
    void showEmptySeats();

    /**
     * 隐藏空位置
     */
    void hideEmptySeats();

    void clearBets();

    void refreshSeats(SparseIntArray previous, List<SeatUser> users, boolean checkPreviousBetting);

    void renderGameState(SlotGameState gameState);
}
