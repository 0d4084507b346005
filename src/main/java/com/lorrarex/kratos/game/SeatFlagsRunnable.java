/*
 * Runnable that captures a PokerSeatItemView and two booleans at creation and, when run, calls
 * showSeat(flag, secondFlag), so it uses the values passed to of() rather than any read later.
 */
package com.lorrarex.kratos.game;

final class SeatFlagsRunnable implements Runnable {
    private final boolean flag;
    private final boolean secondFlag;
    private final PokerSeatItemView seatView;

    private SeatFlagsRunnable(PokerSeatItemView seatView, boolean flag, boolean secondFlag) {
        this.seatView = seatView;
        this.flag = flag;
        this.secondFlag = secondFlag;
    }

    public static Runnable of(PokerSeatItemView seatView, boolean flag, boolean secondFlag) {
        return new SeatFlagsRunnable(seatView, flag, secondFlag);
    }

    public void run() {
        this.seatView.showSeat(flag, secondFlag);
    }
}
