/*
 * Defers one step of the game-result display. create captures the presenter, the result response,
 * the seat map and the coin map, and run later calls showNextResultItemStep with exactly those
 * values.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;

final class GameResultRunnable implements Runnable {
    private final TexasHoldemPresenter presenter;
    private final GameResultResponse response;
    /**
     * Both maps are held by reference, not copied, so any update made to them between create and
     * run is what showNextResultItemStep sees.
     */
    private final SparseArray seatMap;
    private final SparseIntArray coinMap;

    private GameResultRunnable(TexasHoldemPresenter presenter, GameResultResponse response, SparseArray seatMap, SparseIntArray coinMap) {
        this.presenter = presenter;
        this.response = response;
        this.seatMap = seatMap;
        this.coinMap = coinMap;
    }

    public static Runnable create(TexasHoldemPresenter presenter, GameResultResponse response, SparseArray seatMap, SparseIntArray coinMap) {
        return new GameResultRunnable(presenter, response, seatMap, coinMap);
    }

    private static Runnable createCopy(TexasHoldemPresenter presenter, GameResultResponse response, SparseArray seatMap, SparseIntArray coinMap) {
        return new GameResultRunnable(presenter, response, seatMap, coinMap);
    }

    @Override
    public void run() {
        presenter.showNextResultItemStep(response, seatMap, coinMap);
    }
}
