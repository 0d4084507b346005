/*
 * An Rx Action1 that binds a message and an index. When a value is emitted, it casts it to
 * ImageSaver.Channel and forwards all three to ChatSender.handleMessageIndexResult.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.util.ImageSaver.Channel;

import rx.functions.Action1;

final class MessageIndexResultAction implements Action1 {
    private final Message message;
    private final int index;

    private MessageIndexResultAction(
            final Message message,
            final int index
    ) {
        this.message = message;
        this.index = index;

    }

    public static Action1 create(
            final Message message,
            final int index
    ) {
        return new MessageIndexResultAction(message, index);
    }

    @Override
    public void call(Object o) {
        // A value of another type throws ClassCastException here, and null is forwarded as null.
        final Channel result = (Channel) o;
        ChatSender.handleMessageIndexResult(message, index, result);
    }
}
