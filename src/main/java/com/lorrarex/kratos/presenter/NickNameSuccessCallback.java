/*
 * Success callback bound to one NickNamePresenter. onSuccess calls onNickNameSaved, which clears
 * the saving flag, toasts, refreshes the view and reloads the user detail; the payload must be
 * null to pass the Void cast.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class NickNameSuccessCallback implements SuccessCallback {
    private final NickNamePresenter presenter;

    private NickNameSuccessCallback(NickNamePresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(NickNamePresenter presenter) {
        return new NickNameSuccessCallback(presenter);
    }

    private static SuccessCallback newInstance(NickNamePresenter presenter) {
        return new NickNameSuccessCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onNickNameSaved((Void) data);
    }
}
