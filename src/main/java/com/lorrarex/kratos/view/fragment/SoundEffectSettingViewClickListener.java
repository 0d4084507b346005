/*
 * Click listener that forwards each click, with its view, to the captured
 * SoundEffectSettingFragment's onViewClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SoundEffectSettingViewClickListener implements View.OnClickListener {
    /**
     * Set once in the private constructor, so the listener always targets the fragment given to
     * create.
     */
    private final SoundEffectSettingFragment fragment;

    private SoundEffectSettingViewClickListener(SoundEffectSettingFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SoundEffectSettingFragment fragment) {
        return new SoundEffectSettingViewClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onViewClick(view);
    }
}
