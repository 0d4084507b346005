/*
 * Adapts the presenter's onAllSoundEffects to the annimon stream Consumer interface, so a stream
 * or callback can hand each AllSoundEffects value to the presenter this instance was built with.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.AllSoundEffects;

final class AllSoundEffectsConsumer implements com.annimon.stream.function.Consumer {
    /**
     * Set once in the constructor, so every accept call on one instance reaches the same
     * presenter.
     */
    private final SoundEffectManageFragmentPresenter presenter;

    private AllSoundEffectsConsumer(SoundEffectManageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer create(SoundEffectManageFragmentPresenter presenter) {
        return new AllSoundEffectsConsumer(presenter);
    }

    private static com.annimon.stream.function.Consumer newInstance(SoundEffectManageFragmentPresenter presenter) {
        return new AllSoundEffectsConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        // The raw Consumer passes an Object, and a value that is not an AllSoundEffects throws
        // ClassCastException here.
        this.presenter.onAllSoundEffects((AllSoundEffects) value);
    }
}
