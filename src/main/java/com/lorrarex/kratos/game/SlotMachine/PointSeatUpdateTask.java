/*
 * Runnable that calls lambda$resetPointContent$4 on the captured PointSeatItemView. That step can
 * then be posted to a handler or executor and run later.
 */
package com.lorrarex.kratos.game.SlotMachine;

 final class PointSeatUpdateTask implements Runnable {
    private final PointSeatItemView arg$1;

    private PointSeatUpdateTask(PointSeatItemView arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static Runnable get$Lambda(PointSeatItemView arg$1) {
        return new PointSeatUpdateTask(arg$1);
    }
    
    public static Runnable lambdaFactory$(PointSeatItemView arg$1) {
        return new PointSeatUpdateTask(arg$1);
    }
    
    @Override
    public void run() {
        this.arg$1.lambda$resetPointContent$4();
    }
}
