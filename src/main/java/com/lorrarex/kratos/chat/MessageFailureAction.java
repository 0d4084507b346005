/*
 * An Rx Action1 that binds a message. On call, it casts the value to Throwable and forwards both
 * to ChatSender.handleMessageFailure.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

import rx.functions.Action1;

final class MessageFailureAction implements Action1 {
    private final Message message;

    private MessageFailureAction(
            final Message message
    ) {
        this.message = message;
    }

    public static Action1 create(
            final Message message
    ) {
        return new MessageFailureAction(message);
    }

    @Override
    public void call(Object o) {
        // A value that is not a Throwable throws ClassCastException here, before the handler is
        // reached.
        final Throwable throwable = (Throwable) o;
        ChatSender.handleMessageFailure(message, throwable);
    }

}
