/*
 * A Runnable that calls restoreResultView on the captured seat presenter, so that call can be
 * scheduled or posted instead of made at once.
 */
package com.lorrarex.kratos.presenter;

final class SeatRefreshRunnable implements Runnable {
    private final SeatPresenter seatPresenter;
    private SeatRefreshRunnable(SeatPresenter seatPresenter) {
        this.seatPresenter = seatPresenter;
    }
    public static Runnable create(SeatPresenter seatPresenter) {
        return new SeatRefreshRunnable(seatPresenter);
    }
    @Override
    public void run() {
        this.seatPresenter.restoreResultView();
    }
}
