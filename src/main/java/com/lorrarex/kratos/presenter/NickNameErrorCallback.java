/*
 * Failure callback bound to one NickNamePresenter for a nickname update. It forwards the code and
 * message to onNickNameError on that instance, which clears the saving flag and then either
 * fetches the nick rule or toasts the message.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class NickNameErrorCallback implements ResponseCallback {
    private final NickNamePresenter presenter;

    private NickNameErrorCallback(NickNamePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(NickNamePresenter presenter) {
        return new NickNameErrorCallback(presenter);
    }

    private static ResponseCallback newInstance(NickNamePresenter presenter) {
        return new NickNameErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String responseMessage, Object data) {
        presenter.onNickNameError(code, responseMessage, (Void) data);
    }
}
