/*
 * A ResponseCallback that, on failure, passes its stored message, the code, the alert and the
 * String-cast payload to ChatSender.handleMessageCodeFailure.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.Message;

final class MessageCodeCallback implements ResponseCallback {
    private final Message message;

    private MessageCodeCallback(final Message message) {
        this.message = message;
    }

    public static ResponseCallback create(final Message message) {
        return new MessageCodeCallback(message);
    }

    @Override
    public void onFailure(DataClient.Code code, String alert, Object o) {
        // A payload that is not a String throws ClassCastException before the handler runs, and
        // null is forwarded as null.
        final String error = (String) o;
        ChatSender.handleMessageCodeFailure(message, code, alert, error);
    }
}
