/*
 * A Runnable that captures two ints at creation and, when run, passes them in the same order to
 * the seat presenter's playBlackJackSounds.
 */
package com.lorrarex.kratos.presenter;

final class SeatIndexRunnable implements Runnable {
    private final SeatPresenter seatPresenter;
    private final int index;
    /**
     * Both ints are copied at creation, so later changes made by the caller are not seen.
     */
    private final int value;
    private SeatIndexRunnable(SeatPresenter seatPresenter, int index, int value) {
        this.seatPresenter = seatPresenter;
        this.index = index;
        this.value = value;
    }
    public static Runnable create(SeatPresenter seatPresenter, int index, int value) {
        return new SeatIndexRunnable(seatPresenter, index, value);
    }
    @Override
    public void run() {
        this.seatPresenter.playBlackJackSounds(this.index, this.value);
    }
}
