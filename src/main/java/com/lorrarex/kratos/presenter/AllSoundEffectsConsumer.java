package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.AllSoundEffects;

/**
 * Consumer bound to one presenter that forwards an AllSoundEffects response; any other value type
 * throws ClassCastException at the cast.
 */
final class AllSoundEffectsConsumer implements com.a.a.a.d {
    private final SoundEffectManageFragmentPresenter presenter;

    private AllSoundEffectsConsumer(SoundEffectManageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.a.a.a.d create(SoundEffectManageFragmentPresenter presenter) {
        return new AllSoundEffectsConsumer(presenter);
    }

    private static com.a.a.a.d newInstance(SoundEffectManageFragmentPresenter presenter) {
        return new AllSoundEffectsConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        this.presenter.onAllSoundEffects((AllSoundEffects) value);
    }
}
