/*
 * Runnable that calls lambda$resetPointContent$3 on the captured PointSeatItemView. This lets that
 * step be handed to a handler or executor and run later.
 */
package com.lorrarex.kratos.game.SlotMachine;

 final class PointSeatResetTask implements Runnable {
    private final PointSeatItemView arg$1;

    private PointSeatResetTask(PointSeatItemView arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static Runnable get$Lambda(PointSeatItemView arg$1) {
        return new PointSeatResetTask(arg$1);
    }
    
    public static Runnable lambdaFactory$(PointSeatItemView arg$1) {
        return new PointSeatResetTask(arg$1);
    }
    
    @Override
    public void run() {
        this.arg$1.lambda$resetPointContent$3();
    }
}
