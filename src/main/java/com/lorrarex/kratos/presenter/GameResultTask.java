/*
 * Runnable that holds a SeatPresenter and a GameResultEvent until it runs, then passes the event
 * to onGameResultEarly.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.event.GameResultEvent;

final class GameResultTask implements Runnable {
    private final SeatPresenter presenter;
    private final GameResultEvent event;

    private GameResultTask(SeatPresenter presenter, GameResultEvent event) {
        this.presenter = presenter;
        this.event = event;
    }

    public static Runnable create(SeatPresenter presenter, GameResultEvent event) {
        return new GameResultTask(presenter, event);
    }

    @Override
    public void run() {
        presenter.onGameResultEarly(event);
    }
}
