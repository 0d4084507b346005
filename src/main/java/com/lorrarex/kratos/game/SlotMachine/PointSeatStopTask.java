/*
 * Runnable that calls stop() on a captured PointSeatItemView.BitmapLoadCallback. The stop can
 * therefore be queued and run by whichever thread executes this task.
 */
package com.lorrarex.kratos.game.SlotMachine;

final class PointSeatStopTask implements Runnable {
    private final PointSeatItemView.BitmapLoadCallback arg$1;

    private PointSeatStopTask(PointSeatItemView.BitmapLoadCallback arg$1) {
        this.arg$1 = arg$1;
    }

    private static Runnable get$Lambda(PointSeatItemView.BitmapLoadCallback arg$1) {
        return new PointSeatStopTask(arg$1);
    }

    public static Runnable lambdaFactory$(PointSeatItemView.BitmapLoadCallback arg$1) {
        return new PointSeatStopTask(arg$1);
    }

    @Override
    public void run() {
        this.arg$1.stop();
    }
}
