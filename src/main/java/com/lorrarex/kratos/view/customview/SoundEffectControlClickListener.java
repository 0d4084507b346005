/*
 * Click listener that routes each click to the SoundEffectCenterItemView it was built with,
 * calling onControlClick with the clicked view; create returns a fresh instance on each call.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SoundEffectControlClickListener implements android.view.View.OnClickListener {
    private final SoundEffectCenterItemView soundEffectCenterItemView;

    private SoundEffectControlClickListener(SoundEffectCenterItemView soundEffectCenterItemView) {
        this.soundEffectCenterItemView = soundEffectCenterItemView;
    }

    @Override
    public void onClick(View view) {
        soundEffectCenterItemView.onControlClick(view);
    }

    public static View.OnClickListener create(SoundEffectCenterItemView soundEffectCenterItemView) {
        return new SoundEffectControlClickListener(soundEffectCenterItemView);
    }
}
