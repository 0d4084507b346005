package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Click listener that forwards every click to the fragment's onBackClick, holding a
 * strong reference to that fragment.
 */
final class ConstellationSettingClickListener implements View.OnClickListener {
    private final ConstellationSettingFragment fragment;

    private ConstellationSettingClickListener(ConstellationSettingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private static View.OnClickListener createPrivate(ConstellationSettingFragment fragment) {
        return new ConstellationSettingClickListener(fragment);
    }

    public static View.OnClickListener create(ConstellationSettingFragment fragment) {
        return createPrivate(fragment);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through unchanged.
        fragment.onBackClick(view);
    }
}
