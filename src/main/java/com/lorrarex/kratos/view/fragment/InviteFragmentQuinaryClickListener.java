/*
 * Holds one InviteFragment and turns each click on the view it is attached to into a call of
 * onMomentInviteClick with that view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Click route of the moments invite entry; onMomentInviteClick shares the invite to moments.
 */
final class InviteFragmentQuinaryClickListener implements View.OnClickListener {
    private final InviteFragment fragment;

    private InviteFragmentQuinaryClickListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This is the only public way in, since the constructor is private; each call returns a new
     * listener bound to the given fragment.
     */
    public static View.OnClickListener create(InviteFragment fragment) {
        return new InviteFragmentQuinaryClickListener(fragment);
    }

    private static View.OnClickListener obtain(InviteFragment fragment) {
        return new InviteFragmentQuinaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onMomentInviteClick(view);
    }
}
