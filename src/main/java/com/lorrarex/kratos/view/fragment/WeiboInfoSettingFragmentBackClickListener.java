/*
 * Adapts View.OnClickListener to the fragment, handing the clicked view to its back handler.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * A click calls onBackClick. It holds the fragment strongly while attached.
 */
final class WeiboInfoSettingFragmentBackClickListener implements android.view.View.OnClickListener {
    private final WeiboInfoSettingFragment fragment;

    private WeiboInfoSettingFragmentBackClickListener(WeiboInfoSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick(view);
    }

    /**
     * Creates a new listener on every call. The fragment argument is not checked for null here, so
     * a null shows up only when a click arrives.
     */
    public static View.OnClickListener create(WeiboInfoSettingFragment fragment) {
        return new WeiboInfoSettingFragmentBackClickListener(fragment);
    }
}
