/*
 * Forwards each click to the static PointSeatItemView.lambda$invertSeatItem$7. It passes the item
 * view captured at construction together with the view that was clicked.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.view.View;

 final class SeatItemClickListener implements View.OnClickListener {
    private final PointSeatItemView arg$1;

    private SeatItemClickListener(PointSeatItemView arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static View.OnClickListener get$Lambda(PointSeatItemView arg$1) {
        return new SeatItemClickListener(arg$1);
    }
    
    public static View.OnClickListener lambdaFactory$(PointSeatItemView arg$1) {
        return new SeatItemClickListener(arg$1);
    }
    
    @Override
    public void onClick(View arg1) {
        PointSeatItemView.lambda$invertSeatItem$7(this.arg$1, arg1);
    }
}
