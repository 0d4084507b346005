/*
 * Click listener holding a boolean fixed at creation; each click calls
 * LiveGameTexasFragment.onRaiseClick with that flag and the clicked view.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.view.View;

final class LiveGameTexasToggleClickListener implements View.OnClickListener {

    private final LiveGameTexasFragment fragment;
    /**
     * Because the flag is final, the true and false cases need two separate listener instances.
     */
    private final boolean selected;

    private LiveGameTexasToggleClickListener(LiveGameTexasFragment fragment, boolean selected) {
        this.fragment = fragment;
        this.selected = selected;
    }

    public static View.OnClickListener create(LiveGameTexasFragment fragment, boolean selected) {
        return new LiveGameTexasToggleClickListener(fragment, selected);
    }

    @Override
    public void onClick(View view) {
        fragment.onRaiseClick(selected, view);
    }

}
