/*
 * Defers one seat's result step: create captures the presenter, the seat map, a SeatUser, the
 * result response and the coin map, and run hands all five to presenter.showResultThenNext. Unlike
 * GameResultSeatRunnable, it also carries a single SeatUser.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatResultRunnable implements Runnable {
    private final TexasHoldemPresenter presenter;
    private final SparseArray seatMap;
    /**
     * Fixed when the runnable is created, so run passes that same SeatUser object even if the seat
     * has changed since.
     */
    private final SeatUser user;
    private final GameResultResponse response;
    /**
     * The maps are shared references, so contents changed before run are the ones
     * showResultThenNext receives.
     */
    private final SparseIntArray coinMap;

    private SeatResultRunnable(TexasHoldemPresenter presenter, SparseArray seatMap, SeatUser user, GameResultResponse response, SparseIntArray coinMap) {
        this.presenter = presenter;
        this.seatMap = seatMap;
        this.user = user;
        this.response = response;
        this.coinMap = coinMap;
    }

    public static Runnable create(TexasHoldemPresenter presenter, SparseArray seatMap, SeatUser user, GameResultResponse response, SparseIntArray coinMap) {
        return new SeatResultRunnable(presenter, seatMap, user, response, coinMap);
    }

    private static Runnable createCopy(TexasHoldemPresenter presenter, SparseArray seatMap, SeatUser user, GameResultResponse response, SparseIntArray coinMap) {
        return new SeatResultRunnable(presenter, seatMap, user, response, coinMap);
    }

    @Override
    public void run() {
        presenter.showResultThenNext(seatMap, user, response, coinMap);
    }
}
