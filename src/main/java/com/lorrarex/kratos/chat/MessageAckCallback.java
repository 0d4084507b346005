/*
 * Routes a DataClient response to ChatSender.onMessageAckResponse, pairing its code, text and
 * payload with the Message captured when the callback was created.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.Message;

final class MessageAckCallback implements ResponseCallback {
    private final Message message;

    private MessageAckCallback(Message message) {
        this.message = message;
    }

    public static ResponseCallback create(Message message) {
        return new MessageAckCallback(message);
    }

    private static ResponseCallback newInstance(Message message) {
        return new MessageAckCallback(message);
    }

    @Override
    public void onResponse(DataClient.Code code, String text, Object payload) {
        ChatSender.onMessageAckResponse(this.message, code, text, (String)payload);
    }
}
