package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

/**
 * Error callback that passes the code, the message and a payload cast to String to
 * AvatarPresenter, together with the held presenter.
 */
final class PresenterErrorCallback implements ResponseCallback {

    private final AvatarPresenter presenter;

    private PresenterErrorCallback(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(AvatarPresenter presenter) {
        return newInstance(presenter);
    }

    private static ResponseCallback newInstance(AvatarPresenter presenter) {
        return new PresenterErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Object o) {
        AvatarPresenter.showErrorMessage(presenter, code, msg, (String) o);
    }
}
