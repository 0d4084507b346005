/*
 * One shared, stateless click listener for empty seat slots; each tap goes to BetGameAdapter,
 * which posts a PreAddSeatEvent.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class BetGamePreAddClickListener implements View.OnClickListener {

    private static final BetGamePreAddClickListener INSTANCE = new BetGamePreAddClickListener();

    private BetGamePreAddClickListener() {
    }

    public static View.OnClickListener get() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        BetGameAdapter.onPreAddSeatClick(v);
    }
}
