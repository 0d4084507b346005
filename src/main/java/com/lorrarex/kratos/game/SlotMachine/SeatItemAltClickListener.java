/*
 * Forwards each click to PointSeatItemView.lambda$initAvatarImageView$5 with the captured item
 * view and the clicked view. It reaches a different handler than SeatItemClickListener, even
 * though both wrap the same view type.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.view.View;

 final class SeatItemAltClickListener implements View.OnClickListener {
    private final PointSeatItemView arg$1;

    private SeatItemAltClickListener(PointSeatItemView arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static View.OnClickListener get$Lambda(PointSeatItemView arg$1) {
        return new SeatItemAltClickListener(arg$1);
    }
    
    public static View.OnClickListener lambdaFactory$(PointSeatItemView arg$1) {
        return new SeatItemAltClickListener(arg$1);
    }
    
    @Override
    public void onClick(View arg1) {
        PointSeatItemView.lambda$initAvatarImageView$5(this.arg$1, arg1);
    }
}
