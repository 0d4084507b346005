/*
 * An RxJava Action1 that casts each item it receives to Throwable and hands it, with the Message
 * fixed at creation, to ChatSender.onPrepareMessageError.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

import rx.functions.Action1;

final class MessageErrorConsumer implements Action1 {
    private final Message message;

    private MessageErrorConsumer(Message message) {
        this.message = message;
    }

    public static Action1 create(Message message) {
        return new MessageErrorConsumer(message);
    }

    private static Action1 newInstance(Message message) {
        return new MessageErrorConsumer(message);
    }

    @Override
    public void call(Object error) {
        ChatSender.onPrepareMessageError(this.message, (Throwable)error);
    }
}
