/*
 * Turns clicks into calls on an AuthenticationFragment: create binds the fragment, and each
 * onClick passes the clicked view to its onAlipayClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AuthClickHandler implements View.OnClickListener {

    /**
     * This is a strong reference, so the fragment stays reachable while a view keeps this listener
     * registered.
     */
    private final AuthenticationFragment fragment;

    private AuthClickHandler(final AuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final AuthenticationFragment fragment) {
        return new AuthClickHandler(fragment);
    }

    private static View.OnClickListener newInstance(final AuthenticationFragment fragment) {
        return new AuthClickHandler(fragment);
    }

    @Override
    public void onClick(final View view) {
        fragment.onAlipayClick(view);
    }
}
