/*
 * Routes view clicks to the fragment: create wraps a LiveGameTexasFragment in a
 * View.OnClickListener, and onClick hands the clicked view to fragment.onActionClick.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.view.View;

final class FragmentClickListener implements View.OnClickListener {
    private final LiveGameTexasFragment fragment;

    private FragmentClickListener(LiveGameTexasFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LiveGameTexasFragment fragment) {
        return new FragmentClickListener(fragment);
    }

    private static View.OnClickListener createCopy(LiveGameTexasFragment fragment) {
        return new FragmentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through unchanged, and the listener holds no state other than
        // the fragment.
        fragment.onActionClick(view);
    }
}
