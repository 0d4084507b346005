package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Routes clicks to the search handler, and passes the clicked view through to onSearchClick.
 */
final class KtvLyricsFragmentQuaternaryClickListener implements View.OnClickListener {
    private final KtvLyricsFragment fragment;

    private KtvLyricsFragmentQuaternaryClickListener(KtvLyricsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentQuaternaryClickListener(fragment);
    }

    private static View.OnClickListener obtain(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentQuaternaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // Holds a strong reference to the fragment until the view drops this listener.
        fragment.onSearchClick(view);
    }
}
