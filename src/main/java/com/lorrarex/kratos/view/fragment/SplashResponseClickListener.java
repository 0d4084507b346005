/*
 * Click listener that carries a SplashResponse and, on each click, hands that response together
 * with the clicked view to the captured SplashFragment's onSplashResponseClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.SplashResponse;

final class SplashResponseClickListener implements View.OnClickListener {
    private final SplashFragment fragment;
    /**
     * Captured when the listener is created, so each click reports the same response object, even
     * if the fragment later receives a newer one.
     */
    private final SplashResponse response;

    private SplashResponseClickListener(SplashFragment fragment, SplashResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    public static View.OnClickListener create(SplashFragment fragment, SplashResponse response) {
        return new SplashResponseClickListener(fragment, response);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSplashResponseClick(this.response, view);
    }
}
