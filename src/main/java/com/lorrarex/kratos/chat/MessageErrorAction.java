/*
 * An Rx error handler that keeps a message. On call, it casts the emitted value to Throwable and
 * passes both to ChatSender.handleMessageError.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

import rx.functions.Action1;

final class MessageErrorAction implements Action1 {
    private final Message message;

    private MessageErrorAction(
            final Message message
    ) {
        this.message = message;
    }

    public static Action1 create(
            final Message message
    ) {
        return new MessageErrorAction(message);
    }

    @Override
    public void call(Object o) {
        // Any non-Throwable value throws ClassCastException here, before the handler is reached.
        final Throwable throwable = (Throwable) o;
        ChatSender.handleMessageError(message, throwable);
    }

}
