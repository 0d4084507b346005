/*
 * Adapts an InviteFragment to View.OnClickListener, forwarding each click and its view to
 * onBackClick; the private constructor leaves create as the way to obtain an instance.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class InviteFragmentPrimaryClickListener implements View.OnClickListener {
    private final InviteFragment fragment;

    private InviteFragmentPrimaryClickListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(InviteFragment fragment) {
        return new InviteFragmentPrimaryClickListener(fragment);
    }

    private static View.OnClickListener obtain(InviteFragment fragment) {
        return new InviteFragmentPrimaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick(view);
    }
}
