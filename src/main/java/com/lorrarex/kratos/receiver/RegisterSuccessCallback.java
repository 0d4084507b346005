/*
 * Shared stateless success callback for the push client bind; onSuccess only forwards to
 * GetuiPushReceiver.onRegisterSuccess, which logs the success.
 */
package com.lorrarex.kratos.receiver;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class RegisterSuccessCallback implements SuccessCallback<Void> {

    private static final RegisterSuccessCallback INSTANCE = new RegisterSuccessCallback();

    private RegisterSuccessCallback() {
    }

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Void data) {
        GetuiPushReceiver.onRegisterSuccess(data);
    }
}
