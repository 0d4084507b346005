package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

/**
 * Error callback that passes the code, the message and a payload cast to String to
 * the held presenter's onUploadFailed.
 */
final class PresenterErrorCallback implements ResponseCallback {

    private final UserPresenter presenter;

    private PresenterErrorCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(UserPresenter presenter) {
        return newInstance(presenter);
    }

    private static ResponseCallback newInstance(UserPresenter presenter) {
        return new PresenterErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Object o) {
        presenter.onUploadFailed(code, msg, (String) o);
    }
}
