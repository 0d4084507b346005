/*
 * Wraps a seat view's reset as a Runnable so it can be posted or scheduled. Each run calls
 * resetSeatView on the view given at creation, and nothing stops it from running more than once.
 */
package com.lorrarex.kratos.game.friedGolden;

final class BullSeatRefreshRunnable implements Runnable {
    private final BullSeatItemView seatView;

    private BullSeatRefreshRunnable(BullSeatItemView seatView) {
        this.seatView = seatView;
    }

    public static Runnable create(BullSeatItemView seatView) {
        return createInternal(seatView);
    }

    private static Runnable createInternal(BullSeatItemView seatView) {
        return new BullSeatRefreshRunnable(seatView);
    }

    @Override
    public void run() {
        seatView.resetSeatView();
    }
}
