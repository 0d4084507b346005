/*
 * Holds one KtvLyricsFragment and forwards each click, with the clicked view, to its
 * onSearchClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Routes clicks of the search tip to onSearchClick, which opens the search.
 */
final class KtvLyricsFragmentTertiaryClickListener implements View.OnClickListener {
    private final KtvLyricsFragment fragment;

    private KtvLyricsFragmentTertiaryClickListener(KtvLyricsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the public way in; each call returns a new
     * listener tied to the given fragment.
     */
    public static View.OnClickListener create(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentTertiaryClickListener(fragment);
    }

    private static View.OnClickListener obtain(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentTertiaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSearchClick(view);
    }
}
