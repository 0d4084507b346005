package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Click listener that forwards every click to the fragment's onBackClick, holding a
 * strong reference to that fragment.
 */
final class CommenProblemClickListener implements View.OnClickListener {
    private final CommenProblemFragment fragment;

    private CommenProblemClickListener(CommenProblemFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private static View.OnClickListener createPrivate(CommenProblemFragment fragment) {
        return new CommenProblemClickListener(fragment);
    }

    public static View.OnClickListener create(CommenProblemFragment fragment) {
        return createPrivate(fragment);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through unchanged.
        fragment.onBackClick(view);
    }
}
