/*
 * Forwards a click to the fragment's showYearPage with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class TopGiftFragmentAccessClickListener implements android.view.View.OnClickListener {
    private final TopGiftFragment fragment;

    private TopGiftFragmentAccessClickListener(TopGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showYearPage(view);
    }

    /**
     * Returns a new listener per call. The fragment stays referenced for as long as the view holds
     * the listener.
     */
    public static View.OnClickListener create(TopGiftFragment fragment) {
        return new TopGiftFragmentAccessClickListener(fragment);
    }
}
