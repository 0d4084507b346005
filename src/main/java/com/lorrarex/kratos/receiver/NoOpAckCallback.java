/*
 * Shared stateless success callback for push acknowledgements; onSuccess forwards to
 * GetuiPushReceiver.onNoOpAck, which does nothing with the result.
 */
package com.lorrarex.kratos.receiver;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class NoOpAckCallback implements SuccessCallback<Void> {

    private final static NoOpAckCallback INSTANCE = new NoOpAckCallback();

    private NoOpAckCallback() {
    }

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Void data) {
        GetuiPushReceiver.onNoOpAck(data);
    }
}
