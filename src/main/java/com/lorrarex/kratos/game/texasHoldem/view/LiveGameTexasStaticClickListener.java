/*
 * Single shared click listener with no state that passes every clicked view to the static
 * LiveGameTexasFragment.onAddSeatClick, so one instance can serve any number of views.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.view.View;

final class LiveGameTexasStaticClickListener implements View.OnClickListener {
    private final static LiveGameTexasStaticClickListener INSTANCE = new LiveGameTexasStaticClickListener();

    private LiveGameTexasStaticClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View view) {
        LiveGameTexasFragment.onAddSeatClick(view);
    }
}
