/*
 * A ResponseCallback that hands a failure to ChatSender.handleMessageCodeStatus, along with the
 * message captured at create time.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.Message;

final class MessageCodeStatusCallback implements ResponseCallback {
    private final Message message;

    private MessageCodeStatusCallback(final Message message) {
        this.message = message;
    }

    public static ResponseCallback create(final Message message) {
        return new MessageCodeStatusCallback(message);
    }

    @Override
    public void onFailure(DataClient.Code code, String alert, Object o) {
        // Casting to String is the only type check on the payload: other types throw
        // ClassCastException, and null passes through.
        final String error = (String) o;
        ChatSender.handleMessageCodeStatus(message, code, alert, error);
    }
}
