/*
 * Binds a click to one seated user. The SeatUser captured at creation and the clicked view go to
 * the static LiveBullFragment.postClickSeatUser, so each seat needs its own listener built with
 * that seat's user.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.view.View;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class LiveBullSeatUserClickListener implements View.OnClickListener {
    private final SeatUser user;

    private LiveBullSeatUserClickListener(SeatUser user) {
        this.user = user;
    }

    public static View.OnClickListener create(SeatUser user) {
        return createInternal(user);
    }

    private static View.OnClickListener createInternal(SeatUser user) {
        return new LiveBullSeatUserClickListener(user);
    }

    @Override
    public void onClick(View view) {
        LiveBullFragment.postClickSeatUser(user, view);
    }
}
