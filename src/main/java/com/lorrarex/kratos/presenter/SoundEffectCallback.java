package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SoundEffect;

/**
 * Consumer bound to one presenter that passes each single SoundEffect on; it holds the presenter
 * for as long as it lives.
 */
final class SoundEffectCallback implements com.a.a.a.d {
    private final SoundEffectManageFragmentPresenter presenter;

    private SoundEffectCallback(SoundEffectManageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.a.a.a.d create(SoundEffectManageFragmentPresenter presenter) {
        return new SoundEffectCallback(presenter);
    }

    private static com.a.a.a.d newInstance(SoundEffectManageFragmentPresenter presenter) {
        return new SoundEffectCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        this.presenter.onSoundEffect((SoundEffect) value);
    }
}
