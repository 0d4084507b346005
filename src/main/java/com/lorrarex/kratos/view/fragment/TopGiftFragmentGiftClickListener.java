/*
 * Forwards a click to the fragment's showMonthPage along with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class TopGiftFragmentGiftClickListener implements android.view.View.OnClickListener {
    private final TopGiftFragment fragment;

    private TopGiftFragmentGiftClickListener(TopGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showMonthPage(view);
    }

    /**
     * Each call yields a distinct listener bound to the given fragment. The fragment is not
     * checked for null here.
     */
    public static View.OnClickListener create(TopGiftFragment fragment) {
        return new TopGiftFragmentGiftClickListener(fragment);
    }
}
