package com.lorrarex.kratos.view.adapter;

import android.view.View;

/**
 * Stateless click listener for empty seats, so one shared instance serves every empty slot.
 */
final class PreAddSeatClickListener2 implements View.OnClickListener {
    private PreAddSeatClickListener2() {
    }

    @Override
    public void onClick(View v) {
        SeatListAdapter.onAddSeatClick(v);
    }


    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    private static final PreAddSeatClickListener2 INSTANCE = new PreAddSeatClickListener2();
}
