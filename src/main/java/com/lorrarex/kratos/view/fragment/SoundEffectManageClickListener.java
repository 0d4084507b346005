/*
 * Click listener that forwards each click, with its view, to the captured
 * SoundEffectManageFragment's onBackClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SoundEffectManageClickListener implements View.OnClickListener {
    /**
     * Held strongly, so the fragment stays reachable as long as a view keeps this listener.
     */
    private final SoundEffectManageFragment fragment;

    private SoundEffectManageClickListener(SoundEffectManageFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SoundEffectManageFragment fragment) {
        return new SoundEffectManageClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick(view);
    }
}
