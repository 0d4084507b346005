/*
 * Bridges a ResponseCallback to the presenter: each response delivered to onResponse is forwarded
 * to onRequestError with its code and message, and its data payload is cast to String.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class ChatGroupErrorCallback implements ResponseCallback {

    private final ChatGroupCreatePresenter presenter;

    private ChatGroupErrorCallback(ChatGroupCreatePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(ChatGroupCreatePresenter presenter) {
        return new ChatGroupErrorCallback(presenter);
    }

    private static ResponseCallback newInstance(ChatGroupCreatePresenter presenter) {
        return new ChatGroupErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        // A payload that is not a String throws ClassCastException before onRequestError runs,
        // while a null payload passes through as null.
        this.presenter.onRequestError(code, message, (String) data);
    }
}
