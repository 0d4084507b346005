/*
 * Shared SuccessCallback that passes a successful result, cast to Void so only null succeeds, to
 * the static SoundEffectManageFragmentPresenter.onVoidSuccess.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class VoidResultHandler implements SuccessCallback{
    private static final VoidResultHandler INSTANCE = new VoidResultHandler();

    private VoidResultHandler() { }

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object result) {
        SoundEffectManageFragmentPresenter.onVoidSuccess((Void) result);
    }
}
