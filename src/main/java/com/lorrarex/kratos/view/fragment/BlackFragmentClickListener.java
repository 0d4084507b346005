/*
 * Each instance is bound to one fragment through create and passes the clicked view through
 * unchanged; it keeps a strong reference to that fragment for as long as a view holds the
 * listener.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Routes clicks to BlackFragment.onBackClick with the fragment that created this listener.
 */
final class BlackFragmentClickListener implements View.OnClickListener {
    private final BlackFragment fragment;

    private BlackFragmentClickListener(BlackFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(BlackFragment fragment) {
        return new BlackFragmentClickListener(fragment);
    }

    private static View.OnClickListener newInstance(BlackFragment fragment) {
        return new BlackFragmentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick(view);
    }
}
