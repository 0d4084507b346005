/*
 * Click listener that hands the clicked view to LiveGameTexasFragment.refreshTypefaces on each
 * click; the fragment is fixed at creation and nothing else is stored.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.view.View;

final class LiveGameTexasRefreshClickListener implements View.OnClickListener {

    private final LiveGameTexasFragment fragment;

    private LiveGameTexasRefreshClickListener(LiveGameTexasFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LiveGameTexasFragment fragment) {
        return new LiveGameTexasRefreshClickListener(fragment);
    }

    @Override
    public void onClick(View arg0) {
        fragment.refreshTypefaces(arg0);
    }

}
