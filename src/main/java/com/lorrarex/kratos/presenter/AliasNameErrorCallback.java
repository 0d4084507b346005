/*
 * Shared stateless failure callback for the alias request: it forwards the code and message to the
 * static AliasNamePresenter.onAliasError, which toasts the message and changes no state.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class AliasNameErrorCallback implements ResponseCallback {
    private static final AliasNameErrorCallback instance = new AliasNameErrorCallback();

    private AliasNameErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String responseMessage, Object data) {
        AliasNamePresenter.onAliasError(code, responseMessage, (Void) data);
    }
}
