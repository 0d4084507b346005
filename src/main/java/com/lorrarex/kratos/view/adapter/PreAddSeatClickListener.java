/*
 * One shared, stateless click listener for empty flappy bird seat slots; each tap goes to
 * SeatAdapter, which posts a PreAddSeatEvent.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class PreAddSeatClickListener implements View.OnClickListener {

    private static final PreAddSeatClickListener INSTANCE = new PreAddSeatClickListener();

    private PreAddSeatClickListener() {
    }

    public static View.OnClickListener get() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        SeatAdapter.onPreAddSeatClick(v);
    }
}
