/*
 * Success callback for a request with no payload: the response is cast to Void, so only null can
 * get through, and it is forwarded to onVoidSuccess2.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class SettingSavedNoopCallback implements SuccessCallback {
    private final LiveFragmentPresenter presenter;

    private SettingSavedNoopCallback(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(LiveFragmentPresenter presenter) {
        return new SettingSavedNoopCallback(presenter);
    }


    @Override
    public void onSuccess(Object response) {
        presenter.onVoidSuccess2((Void) response);
    }
}
