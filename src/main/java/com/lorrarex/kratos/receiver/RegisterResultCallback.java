/*
 * Per-receiver response callback for the push client bind. Each instance keeps the
 * GetuiPushReceiver it was made for and forwards the code, message and data to its
 * onRegisterResult, which decides whether to retry.
 */
package com.lorrarex.kratos.receiver;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class RegisterResultCallback implements ResponseCallback<Void> {

    private final GetuiPushReceiver receiver;

    private RegisterResultCallback(GetuiPushReceiver receiver) {
        this.receiver = receiver;
    }

    public static ResponseCallback<Void> create(GetuiPushReceiver receiver) {
        return new RegisterResultCallback(receiver);
    }

    @Override
    public void onResponse(DataClient.Code responseCode, String message, Void data) {
        receiver.onRegisterResult(responseCode, message, data);
    }
}
