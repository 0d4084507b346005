/*
 * Its onFailure forwards to ChatSender.handleMessageCodeError, not to handleMessageCodeFailure. It
 * passes the stored message, the code, the alert and the payload cast to String.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.Message;

final class MessageCodeFailureCallback implements ResponseCallback {
    private final Message message;

    private MessageCodeFailureCallback(final Message message) {
        this.message = message;
    }

    public static ResponseCallback create(final Message message) {
        return new MessageCodeFailureCallback(message);
    }

    @Override
    public void onFailure(DataClient.Code code, String alert, Object o) {
        // A non-String payload throws ClassCastException here, so handleMessageCodeError only
        // receives a String or null from this callback.
        final String error = (String) o;
        ChatSender.handleMessageCodeError(message, code, alert, error);
    }
}
