/*
 * A Runnable that binds a seat presenter to one game-result event, so the presenter's
 * showResultDelayed can be deferred and handed off as a plain Runnable.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.event.GameResultEvent;

final class GameResultRunnable implements Runnable {
    private final SeatPresenter seatPresenter;
    private final GameResultEvent event;
    private GameResultRunnable(SeatPresenter seatPresenter, GameResultEvent event) {
        this.seatPresenter = seatPresenter;
        // The event is captured at creation, and run uses that same event every time it executes.
        this.event = event;
    }
    public static Runnable create(SeatPresenter seatPresenter, GameResultEvent event) {
        return new GameResultRunnable(seatPresenter, event);
    }
    @Override
    public void run() {
        seatPresenter.showResultDelayed(event);
    }
}
