/*
 * Click listener that holds one fragment and on each click passes the clicked view to its
 * onActionClick method; it keeps no other state.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.view.View;

final class LiveGameTexasResetClickListener implements View.OnClickListener {
    private final LiveGameTexasFragment fragment;

    private LiveGameTexasResetClickListener(LiveGameTexasFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LiveGameTexasFragment fragment) {
        return new LiveGameTexasResetClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onActionClick(view);
    }
}
