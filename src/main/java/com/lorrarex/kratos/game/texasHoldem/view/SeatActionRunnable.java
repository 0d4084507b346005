/*
 * Defers presenter.playOwnerHandTypeSpeak for a single seat: create fixes the presenter and the
 * seat index, and run makes the call whenever the runnable is executed.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

final class SeatActionRunnable implements Runnable {
    private final TexasHoldemPresenter presenter;
    /**
     * Captured at creation, so later seat changes do not alter which index run passes on.
     */
    private final int seatIndex;

    private SeatActionRunnable(TexasHoldemPresenter presenter, int seatIndex) {
        this.presenter = presenter;
        this.seatIndex = seatIndex;
    }

    public static Runnable create(TexasHoldemPresenter presenter, int seatIndex) {
        return new SeatActionRunnable(presenter, seatIndex);
    }

    private static Runnable createCopy(TexasHoldemPresenter presenter, int seatIndex) {
        return new SeatActionRunnable(presenter, seatIndex);
    }

    @Override
    public void run() {
        presenter.playOwnerHandTypeSpeak(seatIndex);
    }
}
