/*
 * SuccessCallback tied to one presenter that forwards a successful result, cast to a raw List, to
 * that presenter's onListReceived.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class PresenterListReceiver implements SuccessCallback {
    /**
     * Each create call builds a fresh receiver, so the target presenter is fixed for that
     * receiver's lifetime.
     */
    private final SoundEffectManageFragmentPresenter presenter;

    private PresenterListReceiver(SoundEffectManageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(SoundEffectManageFragmentPresenter presenter) {
        return new PresenterListReceiver(presenter);
    }

    private static SuccessCallback newInstance(SoundEffectManageFragmentPresenter presenter) {
        return new PresenterListReceiver(presenter);
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a List fails the cast with ClassCastException.
        this.presenter.onListReceived((List) result);
    }
}
