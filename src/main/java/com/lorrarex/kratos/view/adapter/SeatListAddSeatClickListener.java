/*
 * Click listener shared by all empty seats. Each click forwards to SeatListAdapter.onAddSeatClick,
 * which posts a PreAddSeatEvent.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class SeatListAddSeatClickListener implements View.OnClickListener {
    private SeatListAddSeatClickListener() {
    }

    @Override
    public void onClick(View v) {
        SeatListAdapter.onAddSeatClick(v);
    }


    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    /**
     * Created once when the class loads; the private constructor keeps this the only instance.
     */
    private static final SeatListAddSeatClickListener INSTANCE = new SeatListAddSeatClickListener();
}
