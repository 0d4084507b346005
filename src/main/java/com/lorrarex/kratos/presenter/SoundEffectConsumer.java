package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SoundEffect;

/**
 * Consumer that hands each SoundEffect to the captured presenter; a non-SoundEffect value fails at
 * the cast before the presenter sees it.
 */
final class SoundEffectConsumer implements com.a.a.a.d {
    private final SoundEffectManageFragmentPresenter presenter;

    private SoundEffectConsumer(SoundEffectManageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.a.a.a.d create(SoundEffectManageFragmentPresenter presenter) {
        return new SoundEffectConsumer(presenter);
    }

    private static com.a.a.a.d newInstance(SoundEffectManageFragmentPresenter presenter) {
        return new SoundEffectConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        this.presenter.consumeSoundEffect((SoundEffect) value);
    }
}
