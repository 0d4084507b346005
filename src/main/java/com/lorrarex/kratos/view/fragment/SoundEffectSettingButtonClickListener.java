/*
 * Click listener that forwards each click, with its view, to the captured
 * SoundEffectSettingFragment's onButtonClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SoundEffectSettingButtonClickListener implements View.OnClickListener {
    /**
     * Set once in the private constructor, so the listener always targets the fragment given to
     * create.
     */
    private final SoundEffectSettingFragment fragment;

    private SoundEffectSettingButtonClickListener(SoundEffectSettingFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SoundEffectSettingFragment fragment) {
        return new SoundEffectSettingButtonClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onButtonClick(view);
    }
}
