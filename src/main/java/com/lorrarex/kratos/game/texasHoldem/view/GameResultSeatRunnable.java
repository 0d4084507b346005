/*
 * Defers showing all results: create stores the presenter, seat map, result response and coin map,
 * and run passes them to presenter.showAllResults. Its parameter order puts the seat map before
 * the response, unlike GameResultRunnable, so each call must match its own signature.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;

final class GameResultSeatRunnable implements Runnable {
    private final TexasHoldemPresenter presenter;
    /**
     * The seat and coin maps are kept as references, so run uses their contents at the moment it
     * runs, not at the moment it was created.
     */
    private final SparseArray seatMap;
    private final GameResultResponse response;
    private final SparseIntArray coinMap;

    private GameResultSeatRunnable(TexasHoldemPresenter presenter, SparseArray seatMap, GameResultResponse response, SparseIntArray coinMap) {
        this.presenter = presenter;
        this.seatMap = seatMap;
        this.response = response;
        this.coinMap = coinMap;
    }

    public static Runnable create(TexasHoldemPresenter presenter, SparseArray seatMap, GameResultResponse response, SparseIntArray coinMap) {
        return new GameResultSeatRunnable(presenter, seatMap, response, coinMap);
    }

    private static Runnable createCopy(TexasHoldemPresenter presenter, SparseArray seatMap, GameResultResponse response, SparseIntArray coinMap) {
        return new GameResultSeatRunnable(presenter, seatMap, response, coinMap);
    }

    @Override
    public void run() {
        presenter.showAllResults(seatMap, response, coinMap);
    }
}
