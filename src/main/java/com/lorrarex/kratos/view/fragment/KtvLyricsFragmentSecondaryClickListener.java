/*
 * Adapts a KtvLyricsFragment to View.OnClickListener, forwarding each click and its view to
 * onCancelClick; because the constructor is private, create, which returns a new listener on each
 * call, is the way to build one.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class KtvLyricsFragmentSecondaryClickListener implements View.OnClickListener {
    private final KtvLyricsFragment fragment;

    private KtvLyricsFragmentSecondaryClickListener(KtvLyricsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentSecondaryClickListener(fragment);
    }

    private static View.OnClickListener obtain(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentSecondaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onCancelClick(view);
    }
}
