/*
 * Shared, stateless error callback for the sound effect fetch. It forwards the code, detail and
 * payload to the static SoundEffectPresenter.onSoundEffectsLoaded, whose body is empty, so a
 * failed fetch changes nothing.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class SoundEffectLoadErrorCallback
        implements ResponseCallback {
    private static final SoundEffectLoadErrorCallback INSTANCE = new SoundEffectLoadErrorCallback();

    private SoundEffectLoadErrorCallback() {}

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(
            DataClient.Code code,
            String detail,
            Object data) {
        SoundEffectPresenter.onSoundEffectsLoaded(
                code,
                detail,
                (List) data
        );
    }
}
