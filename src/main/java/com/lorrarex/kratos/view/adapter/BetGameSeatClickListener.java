/*
 * Click listener fixed to one SeatUser when it is created; a tap makes BetGameAdapter post a
 * ClickSeatUserEvent for that user. A new instance is made on each bind.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class BetGameSeatClickListener implements View.OnClickListener {

    private final SeatUser seat;

    private BetGameSeatClickListener(SeatUser seat) {
        this.seat = seat;
    }

    public static View.OnClickListener create(SeatUser seat) {
        return new BetGameSeatClickListener(seat);
    }

    @Override
    public void onClick(View v) {
        BetGameAdapter.onSeatUserClick(this.seat, v);
    }
}
