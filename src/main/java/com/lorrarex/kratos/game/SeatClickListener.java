/*
 * Click listener that forwards every click, with the clicked view, to the captured
 * PokerSeatItemView's onLeaveSeatClick; of() is the only way to create one.
 */
package com.lorrarex.kratos.game;

import android.view.View;

final class SeatClickListener implements View.OnClickListener {
    private final PokerSeatItemView seatView;

    private SeatClickListener(PokerSeatItemView seatView) {
        this.seatView = seatView;
    }

    public static View.OnClickListener of(PokerSeatItemView seatView) {
        return new SeatClickListener(seatView);
    }

    public void onClick(View view) {
        this.seatView.onLeaveSeatClick(view);
    }
}
