/*
 * Click listener that holds one LiveGameTexasFragment and on each click calls its onSkipClick with
 * the clicked view; it keeps no other state.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.view.View;

final class LiveGameTexasHeaderClickListener implements View.OnClickListener {
    private final LiveGameTexasFragment fragment;

    private LiveGameTexasHeaderClickListener(LiveGameTexasFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LiveGameTexasFragment fragment) {
        return new LiveGameTexasHeaderClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSkipClick(view);
    }
}
