/*
 * Runnable that calls start() on a captured PointSeatItemView.BitmapLoadCallback. The start can
 * therefore be queued and run by whichever thread executes this task.
 */
package com.lorrarex.kratos.game.SlotMachine;

final class PointSeatStartTask implements Runnable {
    private final PointSeatItemView.BitmapLoadCallback arg$1;

    private PointSeatStartTask(PointSeatItemView.BitmapLoadCallback arg$1) {
        this.arg$1 = arg$1;
    }

    private static Runnable get$Lambda(PointSeatItemView.BitmapLoadCallback arg$1) {
        return new PointSeatStartTask(arg$1);
    }

    public static Runnable lambdaFactory$(PointSeatItemView.BitmapLoadCallback arg$1) {
        return new PointSeatStartTask(arg$1);
    }

    @Override
    public void run() {
        this.arg$1.start();
    }
}
