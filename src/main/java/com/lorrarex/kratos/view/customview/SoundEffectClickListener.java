/*
 * Click listener holding one SoundEffect; a tap passes it and the clicked View to the static
 * LiveSoundEffectItemView.onEffectClick.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.SoundEffect;

final class SoundEffectClickListener implements View.OnClickListener {

    private final SoundEffect effect;

    private SoundEffectClickListener(SoundEffect effect) {
        this.effect = effect;
    }

    /**
     * A new listener per call keeps each effect's click separate from the others.
     */
    public static View.OnClickListener create(SoundEffect effect) {
        return new SoundEffectClickListener(effect);
    }

    private static View.OnClickListener newInstance(SoundEffect effect) {
        return new SoundEffectClickListener(effect);
    }

    @Override
    public void onClick(View v) {
        LiveSoundEffectItemView.onEffectClick(effect, v);
    }
}
