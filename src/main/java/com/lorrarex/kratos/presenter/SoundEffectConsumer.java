/*
 * Consumer that passes each SoundEffect it receives to consumeSoundEffect on the presenter given
 * to create.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SoundEffect;

final class SoundEffectConsumer implements com.annimon.stream.function.Consumer {
    /**
     * Set once in the constructor, so every accept call on this instance reaches the same
     * presenter.
     */
    private final SoundEffectManageFragmentPresenter presenter;

    private SoundEffectConsumer(SoundEffectManageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer create(SoundEffectManageFragmentPresenter presenter) {
        return new SoundEffectConsumer(presenter);
    }

    private static com.annimon.stream.function.Consumer newInstance(SoundEffectManageFragmentPresenter presenter) {
        return new SoundEffectConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        // A value that is not a SoundEffect throws ClassCastException here, and null is forwarded
        // unchanged.
        this.presenter.consumeSoundEffect((SoundEffect) value);
    }
}
