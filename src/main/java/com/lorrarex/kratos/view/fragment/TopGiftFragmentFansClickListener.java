/*
 * Forwards a click, with the clicked view, to the fragment's showWeekPage.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class TopGiftFragmentFansClickListener implements android.view.View.OnClickListener {
    private final TopGiftFragment fragment;

    private TopGiftFragmentFansClickListener(TopGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showWeekPage(view);
    }

    /**
     * Returns a new listener on every call, and each one keeps its own reference to the fragment.
     */
    public static View.OnClickListener create(TopGiftFragment fragment) {
        return new TopGiftFragmentFansClickListener(fragment);
    }
}
