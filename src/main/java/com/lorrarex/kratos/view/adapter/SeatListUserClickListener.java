/*
 * Click listener tied to one seated user. create returns a new instance per call, and each click
 * forwards that user to SeatListAdapter.onSeatUserClick, which posts a ClickSeatUserEvent.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatListUserClickListener implements View.OnClickListener {
    /**
     * Fixed at creation, so a click reports the user from bind time even if the seat list has
     * changed since.
     */
    private final SeatUser seatUser;

    private SeatListUserClickListener(SeatUser seatUser) {
        this.seatUser = seatUser;
    }

    @Override
    public void onClick(View v) {
        SeatListAdapter.onSeatUserClick(seatUser, v);
    }

    public static View.OnClickListener create(SeatUser seatUser) {
        return wrap(seatUser);
    }

    private static View.OnClickListener wrap(SeatUser seatUser) {
        return new SeatListUserClickListener(seatUser);
    }
}
