/*
 * Click listener tied to one int index; each click calls LiveGameTexasFragment.onCallClick with
 * that index and the clicked view.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.view.View;

final class LiveGameTexasSeatIndexClickListener implements View.OnClickListener {

    private final LiveGameTexasFragment fragment;
    /**
     * Fixed at creation, so reporting a different index needs a new listener.
     */
    private final int index;

    private LiveGameTexasSeatIndexClickListener(LiveGameTexasFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public static View.OnClickListener create(LiveGameTexasFragment fragment, int index) {
        return new LiveGameTexasSeatIndexClickListener(fragment, index);
    }

    @Override
    public void onClick(View view) {
        fragment.onCallClick(index, view);
    }

}
