/*
 * An Rx Action1 that casts its argument to Throwable and forwards it, with the stored message, to
 * ChatSender.logMessageError.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

import rx.functions.Action1;

final class MessageErrorLogAction implements Action1 {
    private final Message message;

    private MessageErrorLogAction(
            final Message message
    ) {
        this.message = message;
    }

    public static Action1 create(
            final Message message
    ) {
        return new MessageErrorLogAction(message);
    }

    @Override
    public void call(Object o) {
        // The raw Action1 leaves this cast as the only type check, so a non-Throwable argument
        // throws ClassCastException.
        final Throwable throwable = (Throwable) o;
        ChatSender.logMessageError(message, throwable);
    }
}
