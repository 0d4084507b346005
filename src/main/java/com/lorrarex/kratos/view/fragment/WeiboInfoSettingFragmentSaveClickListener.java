/*
 * Forwards a click, with the clicked view, to the fragment's onSaveClicked.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class WeiboInfoSettingFragmentSaveClickListener implements android.view.View.OnClickListener {
    private final WeiboInfoSettingFragment fragment;

    private WeiboInfoSettingFragmentSaveClickListener(WeiboInfoSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onSaveClicked(view);
    }

    /**
     * Returns a fresh listener per call, and it keeps the fragment referenced for as long as the
     * view holds the listener.
     */
    public static View.OnClickListener create(WeiboInfoSettingFragment fragment) {
        return new WeiboInfoSettingFragmentSaveClickListener(fragment);
    }
}
