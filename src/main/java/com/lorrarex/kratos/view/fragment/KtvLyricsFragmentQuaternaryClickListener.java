/*
 * Holds one KtvLyricsFragment and forwards each click, with the clicked view, to its
 * onSearchCancelClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Routes clicks of the search bar's cancel to onSearchCancelClick, which closes the search.
 */
final class KtvLyricsFragmentQuaternaryClickListener implements View.OnClickListener {
    private final KtvLyricsFragment fragment;

    private KtvLyricsFragmentQuaternaryClickListener(KtvLyricsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the public way in; each call returns a new
     * listener tied to the given fragment.
     */
    public static View.OnClickListener create(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentQuaternaryClickListener(fragment);
    }

    private static View.OnClickListener obtain(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentQuaternaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSearchCancelClick(view);
    }
}
