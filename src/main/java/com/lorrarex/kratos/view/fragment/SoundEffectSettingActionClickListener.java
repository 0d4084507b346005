/*
 * Click listener that forwards each click, with its view, to the captured
 * SoundEffectSettingFragment's onActionClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SoundEffectSettingActionClickListener implements View.OnClickListener {
    /**
     * Set once in the private constructor, so the listener always targets the fragment given to
     * create.
     */
    private final SoundEffectSettingFragment fragment;

    private SoundEffectSettingActionClickListener(SoundEffectSettingFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SoundEffectSettingFragment fragment) {
        return new SoundEffectSettingActionClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onActionClick(view);
    }
}
