/*
 * A ResponseCallback whose onFailure casts the payload to String and forwards it, with the stored
 * message, code and alert, to ChatSender.handleMessageCodeAlert.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.Message;

final class MessageCodeAlertCallback implements ResponseCallback {
    private final Message message;

    private MessageCodeAlertCallback(final Message message) {
        this.message = message;
    }

    public static ResponseCallback create(final Message message) {
        return new MessageCodeAlertCallback(message);
    }

    @Override
    public void onFailure(DataClient.Code code, String alert, Object o) {
        // The payload arrives as Object, so anything other than a String or null throws
        // ClassCastException here.
        final String error = (String) o;
        ChatSender.handleMessageCodeAlert(message, code, alert, error);
    }
}
