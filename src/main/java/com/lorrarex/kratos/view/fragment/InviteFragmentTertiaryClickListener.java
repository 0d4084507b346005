/*
 * Adapts an InviteFragment to View.OnClickListener, forwarding each click and its view to
 * onRulesClick; create is the public factory and returns a new listener on each call.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class InviteFragmentTertiaryClickListener implements View.OnClickListener {
    private final InviteFragment fragment;

    private InviteFragmentTertiaryClickListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(InviteFragment fragment) {
        return new InviteFragmentTertiaryClickListener(fragment);
    }

    private static View.OnClickListener obtain(InviteFragment fragment) {
        return new InviteFragmentTertiaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onRulesClick(view);
    }
}
