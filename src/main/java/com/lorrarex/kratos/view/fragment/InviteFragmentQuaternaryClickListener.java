package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Routes clicks to refreshTypefaces, so the click itself is what triggers the typeface refresh for
 * the given view.
 */
final class InviteFragmentQuaternaryClickListener implements View.OnClickListener {
    private final InviteFragment fragment;

    private InviteFragmentQuaternaryClickListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(InviteFragment fragment) {
        return new InviteFragmentQuaternaryClickListener(fragment);
    }

    private static View.OnClickListener obtain(InviteFragment fragment) {
        return new InviteFragmentQuaternaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The view is passed on, so the refresh can be limited to the clicked view.
        fragment.refreshTypefaces(view);
    }
}
