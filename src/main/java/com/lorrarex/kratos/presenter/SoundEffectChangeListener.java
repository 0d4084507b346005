/*
 * Listener tied to one SoundEffectPresenter. When SoundEffectManager reports onEffectsChanged, it
 * makes the presenter reload its list from the manager and redraw the view. SoundEffectPresenter
 * creates it in attachView and removes it in detachView.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.util.SoundEffectManager;

final class SoundEffectChangeListener
        implements SoundEffectManager.SoundEffectListener {
    private final SoundEffectPresenter presenter;

    private SoundEffectChangeListener(SoundEffectPresenter presenter) {
        this.presenter = presenter;
    }

    public static SoundEffectManager.SoundEffectListener create(SoundEffectPresenter presenter) {
        return new SoundEffectChangeListener(presenter);
    }

    private static SoundEffectManager.SoundEffectListener newInstance(SoundEffectPresenter presenter) {
        return new SoundEffectChangeListener(presenter);
    }

    @Override
    public void onEffectsChanged() {
        presenter.refreshSoundEffects();
    }
}
