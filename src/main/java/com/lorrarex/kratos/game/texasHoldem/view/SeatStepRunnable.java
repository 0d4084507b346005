/*
 * Wraps presenter.playHandTypeSpeakSelf for one seat in a Runnable: create binds the presenter and
 * the seat index, and run passes that index on.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

final class SeatStepRunnable implements Runnable {
    private final TexasHoldemPresenter presenter;
    /**
     * Fixed at construction, so the call uses the index that was current when create ran.
     */
    private final int seatIndex;

    private SeatStepRunnable(TexasHoldemPresenter presenter, int seatIndex) {
        this.presenter = presenter;
        this.seatIndex = seatIndex;
    }

    public static Runnable create(TexasHoldemPresenter presenter, int seatIndex) {
        return new SeatStepRunnable(presenter, seatIndex);
    }

    private static Runnable createCopy(TexasHoldemPresenter presenter, int seatIndex) {
        return new SeatStepRunnable(presenter, seatIndex);
    }

    @Override
    public void run() {
        presenter.playHandTypeSpeakSelf(seatIndex);
    }
}
