/*
 * Click listener for a viewer sitting at the table that needs no fragment instance: each click
 * passes the stored SeatUser and the clicked view to the static
 * LiveGameTexasFragment.onSeatUserClick.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.view.View;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

/**
 * 赌桌上座位上面的观众点击
 */
final class LiveGameTexasSeatUserClickListener implements View.OnClickListener {
    private final SeatUser seatUser;

    private LiveGameTexasSeatUserClickListener(SeatUser seatUser) {
        this.seatUser = seatUser;
    }

    public static View.OnClickListener create(SeatUser seatUser) {
        return new LiveGameTexasSeatUserClickListener(seatUser);
    }

    @Override
    public void onClick(View view) {
        LiveGameTexasFragment.onSeatUserClick(seatUser, view);
    }
}
