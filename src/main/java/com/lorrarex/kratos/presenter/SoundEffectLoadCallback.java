/*
 * Success callback for the sound effect fetch that passes the result, cast to a raw List, to the
 * presenter's updateSoundEffects. That method ignores null or empty lists, and otherwise stores
 * the effects and shows them.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class SoundEffectLoadCallback
        implements SuccessCallback {
    private final SoundEffectPresenter presenter;

    private SoundEffectLoadCallback(SoundEffectPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(SoundEffectPresenter presenter) {
        return new SoundEffectLoadCallback(presenter);
    }

    private static SuccessCallback newInstance(SoundEffectPresenter presenter) {
        return new SoundEffectLoadCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.updateSoundEffects((List) data);
    }
}
