/*
 * A SuccessCallback that binds a message and an index. On success, the String-cast result goes to
 * ChatSender.handleMessageIndexText together with them.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.Message;

final class MessageIndexStringAction implements SuccessCallback {
    private final Message message;
    private final int index;

    private MessageIndexStringAction(
            final Message message,
            final int index
    ) {
        this.message = message;
        this.index = index;
    }

    public static SuccessCallback create(
            final Message message,
            final int index
    ) {
        return new MessageIndexStringAction(message, index);
    }

    @Override
    public void onSuccess(Object o) {
        // Any success value that is not a String or null throws ClassCastException before the
        // handler runs.
        final String text = (String) o;
        ChatSender.handleMessageIndexText(message, index, text);
    }
}
