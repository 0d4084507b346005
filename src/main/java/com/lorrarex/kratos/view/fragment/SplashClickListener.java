/*
 * Click listener that forwards each click, with its view, to the captured SplashFragment's
 * onSplashClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Instances come only from create, because the constructor is private.
 */
final class SplashClickListener implements View.OnClickListener {
    private final SplashFragment fragment;

    private SplashClickListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SplashFragment fragment) {
        return new SplashClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSplashClick(view);
    }
}
