/*
 * Adapts a KtvLyricsFragment to View.OnClickListener, forwarding each click and its view to
 * onCloseClick; because the constructor is private, create, which returns a new listener on each
 * call, is the way to build one.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class KtvLyricsFragmentPrimaryClickListener implements View.OnClickListener {
    private final KtvLyricsFragment fragment;

    private KtvLyricsFragmentPrimaryClickListener(KtvLyricsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentPrimaryClickListener(fragment);
    }

    private static View.OnClickListener obtain(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentPrimaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onCloseClick(view);
    }
}
