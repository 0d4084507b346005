/*
 * Forwards each click to the fragment's onSaveDescriptionClick along with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class AvatarFragmentSaveDescriptionClickListener implements android.view.View.OnClickListener {
    private final AvatarFragment fragment;

    private AvatarFragmentSaveDescriptionClickListener(AvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onSaveDescriptionClick(view);
    }

    /**
     * Returns a new listener per call. A null fragment is not rejected here and fails only on the
     * first click.
     */
    public static View.OnClickListener create(AvatarFragment fragment) {
        return new AvatarFragmentSaveDescriptionClickListener(fragment);
    }
}
