/*
 * Stream Predicate that decides each SeatUser by calling
 * SlotMachinePresenter.lambda$updateSlotSeat$14 with the captured presenter. The handler's boolean
 * is returned unchanged.
 */
package com.lorrarex.kratos.game.SlotMachine;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

 final class SeatUserAccessFilter implements com.annimon.stream.function.Predicate {
    private final SlotMachinePresenter arg$1;

    private SeatUserAccessFilter(SlotMachinePresenter arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static com.annimon.stream.function.Predicate get$Lambda(SlotMachinePresenter arg$1) {
        return new SeatUserAccessFilter(arg$1);
    }
    
    public static com.annimon.stream.function.Predicate lambdaFactory$(SlotMachinePresenter arg$1) {
        return new SeatUserAccessFilter(arg$1);
    }
    
    @Override
    public boolean test(Object arg1) {
        // An element that is not a SeatUser throws ClassCastException before the presenter is
        // consulted.
        return SlotMachinePresenter.lambda$updateSlotSeat$14(this.arg$1, ((SeatUser)arg1));
    }
}
