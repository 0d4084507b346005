/*
 * Click listener that captures a SoundEffect, a text and a boolean, then on a tap forwards all
 * three with the clicked View to the static LiveSoundEffectItemView.onEffectActionClick.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.SoundEffect;

final class SoundEffectTextClickListener implements View.OnClickListener {

    private final SoundEffect effect;
    private final String text;
    private final boolean flag;

    private SoundEffectTextClickListener(SoundEffect effect,
                                         String text,
                                         boolean flag) {
        this.effect = effect;
        this.text = text;
        this.flag = flag;
    }

    /**
     * The using argument is stored as flag and passed on unchanged; no value is checked or derived
     * here.
     */
    public static View.OnClickListener create(SoundEffect effect, String text, boolean using) {
        return new SoundEffectTextClickListener(effect, text, using);
    }

    private static View.OnClickListener newInstance(SoundEffect effect, String text, boolean using) {
        return new SoundEffectTextClickListener(effect, text, using);
    }

    @Override
    public void onClick(View v) {
        LiveSoundEffectItemView.onEffectActionClick(effect, text, flag, v);
    }
}
