/*
 * Consumer that routes each SoundEffect it receives to onSoundEffect on the presenter bound at
 * creation.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SoundEffect;

final class SoundEffectCallback implements com.annimon.stream.function.Consumer {
    /**
     * Each create call binds a new instance to the given presenter, and that binding never changes
     * afterward.
     */
    private final SoundEffectManageFragmentPresenter presenter;

    private SoundEffectCallback(SoundEffectManageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer create(SoundEffectManageFragmentPresenter presenter) {
        return new SoundEffectCallback(presenter);
    }

    private static com.annimon.stream.function.Consumer newInstance(SoundEffectManageFragmentPresenter presenter) {
        return new SoundEffectCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        // The cast throws ClassCastException for any value that is not a SoundEffect; a null value
        // passes through.
        this.presenter.onSoundEffect((SoundEffect) value);
    }
}
