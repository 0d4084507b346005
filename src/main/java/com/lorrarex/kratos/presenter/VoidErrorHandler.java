/*
 * Stateless singleton ResponseCallback that forwards code, message and data, cast to Void, to the
 * static SoundEffectManageFragmentPresenter.onVoidResponse.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class VoidErrorHandler implements ResponseCallback{
    private static final VoidErrorHandler INSTANCE = new VoidErrorHandler();

    private VoidErrorHandler() {}

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        // Void has no instances, so any non-null payload fails this cast.
        SoundEffectManageFragmentPresenter.onVoidResponse(code, message, (Void) data);
    }
}
