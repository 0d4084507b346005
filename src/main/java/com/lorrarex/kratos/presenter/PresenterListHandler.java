/*
 * SuccessCallback that delivers a successful result, cast to a raw List, to onListLoaded on the
 * presenter captured when create was called.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class PresenterListHandler implements SuccessCallback {
    private final SoundEffectManageFragmentPresenter presenter;

    private PresenterListHandler(SoundEffectManageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(SoundEffectManageFragmentPresenter presenter) {
        return new PresenterListHandler(presenter);
    }

    private static SuccessCallback newInstance(SoundEffectManageFragmentPresenter presenter) {
        return new PresenterListHandler(presenter);
    }

    @Override
    public void onSuccess(Object result) {
        // A non-List result throws ClassCastException here, and a null result reaches onListLoaded
        // as null.
        this.presenter.onListLoaded((List) result);
    }
}
