/*
 * An RxJava Action1 that casts each item to Throwable and passes it, together with the captured
 * Message, to ChatSender.onUploadMessageError.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

import rx.functions.Action1;

final class MessageErrorConsumer2 implements Action1 {
    private final Message message;

    private MessageErrorConsumer2(Message message) {
        this.message = message;
    }

    public static Action1 create(Message message) {
        return new MessageErrorConsumer2(message);
    }

    private static Action1 newInstance(Message message) {
        return new MessageErrorConsumer2(message);
    }

    @Override
    public void call(Object error) {
        ChatSender.onUploadMessageError(this.message, (Throwable)error);
    }
}
