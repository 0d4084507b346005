/*
 * Stream Predicate that tests each SeatUser through the presenter's instance method
 * lambda$getInvalidSeatUsers$9 and returns its result as is. An element of another type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.game.SlotMachine;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

 final class SeatUserFilterB implements com.annimon.stream.function.Predicate {
    private final SlotMachinePresenter arg$1;

    private SeatUserFilterB(SlotMachinePresenter arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static com.annimon.stream.function.Predicate get$Lambda(SlotMachinePresenter arg$1) {
        return new SeatUserFilterB(arg$1);
    }
    
    public static com.annimon.stream.function.Predicate lambdaFactory$(SlotMachinePresenter arg$1) {
        return new SeatUserFilterB(arg$1);
    }
    
    @Override
    public boolean test(Object arg1) {
        return this.arg$1.lambda$getInvalidSeatUsers$9((SeatUser) arg1);
    }
}
