/*
 * Click listener that holds one seat view and forwards every click, together with the clicked
 * view, to the static BullSeatItemView.onSeatClick. Instances are built only through create.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.view.View;

final class FriedGoldenSeatClickListener implements View.OnClickListener {
    private final BullSeatItemView seatView;

    private FriedGoldenSeatClickListener(BullSeatItemView seatView) {
        this.seatView = seatView;
    }

    public static View.OnClickListener create(BullSeatItemView seatView) {
        return new FriedGoldenSeatClickListener(seatView);
    }

    @Override
    public void onClick(View view) {
        BullSeatItemView.onSeatClick(this.seatView, view);
    }
}
