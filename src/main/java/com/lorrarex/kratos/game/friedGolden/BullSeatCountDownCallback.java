/*
 * Ties the end of a countdown to the end of a seat's turn. When CountDownView reports that its
 * timer has finished, the listener calls finishTurn on the seat view. It passes the bet callback,
 * seat index and animation flag that were fixed when the listener was created.
 */
package com.lorrarex.kratos.game.friedGolden;

import com.lorrarex.kratos.game.SlotMachine.CountDownView;

final class BullSeatCountDownCallback implements CountDownView.TimerFinishListener {
    private final BullSeatItemView seatView;
    private final BullSeatItemView.BetCallback callback;
    /**
     * Set once at creation and never updated: a listener built with seatIndex 2 passes 2 to
     * finishTurn on every onFinish, whatever the seat view holds by then.
     */
    private final int seatIndex;
    private final boolean animated;

    private BullSeatCountDownCallback(BullSeatItemView seatView,
                                      BullSeatItemView.BetCallback callback,
                                      int seatIndex,
                                      boolean animated) {
        this.seatView = seatView;
        this.callback = callback;
        this.seatIndex = seatIndex;
        this.animated = animated;
    }

    /**
     * Each call builds a new listener with its own captured arguments, because the constructor is
     * private and createInternal always returns a new instance.
     */
    public static CountDownView.TimerFinishListener create(BullSeatItemView seatView,
                                                           BullSeatItemView.BetCallback callback,
                                                           int seatIndex,
                                                           boolean animated) {
        return createInternal(seatView, callback, seatIndex, animated);
    }

    private static CountDownView.TimerFinishListener createInternal(BullSeatItemView seatView,
                                                                    BullSeatItemView.BetCallback callback,
                                                                    int seatIndex,
                                                                    boolean animated) {
        return new BullSeatCountDownCallback(seatView, callback, seatIndex, animated);
    }

    @Override
    public void onFinish() {
        // All four values reach finishTurn exactly as they were captured; this listener reads
        // nothing from the timer or the seat at finish time.
        seatView.finishTurn(callback, seatIndex, animated);
    }
}
