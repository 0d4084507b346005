/*
 * Adapts a View.OnClickListener onto an AuthenticationFragment, forwarding every click with its
 * view to the fragment's onAuthClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AuthenticationClickListener implements View.OnClickListener {
    private final AuthenticationFragment fragment;

    /**
     * Private, so instances come only from create.
     */
    private AuthenticationClickListener(AuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AuthenticationFragment fragment) {
        return new AuthenticationClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onAuthClick(view);
    }
}
