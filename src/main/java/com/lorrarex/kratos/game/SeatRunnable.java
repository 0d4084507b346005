/*
 * Runnable that calls showTimer on the captured PokerSeatItemView when run, for use wherever a
 * Runnable is expected.
 */
package com.lorrarex.kratos.game;

final class SeatRunnable implements Runnable {
    private final PokerSeatItemView seatView;

    private SeatRunnable(PokerSeatItemView seatView) {
        this.seatView = seatView;
    }

    public static Runnable of(PokerSeatItemView seatView) {
        return new SeatRunnable(seatView);
    }

    public void run() {
        seatView.showTimer();
    }
}
