/*
 * Built like MessageIndexResultAction, but the emitted Channel goes to
 * ChatSender.handleIndexedMessageResult with the stored message and index.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.util.ImageSaver.Channel;

import rx.functions.Action1;

final class MessageIndexResultAction2 implements Action1 {
    private final Message message;
    private final int index;

    private MessageIndexResultAction2(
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
        return new MessageIndexResultAction2(message, index);
    }

    @Override
    public void call(Object o) {
        // This cast is the only type check on the raw Action1 argument, so non-Channel values
        // throw ClassCastException.
        final Channel result = (Channel) o;
        ChatSender.handleIndexedMessageResult(message, index, result);
    }
}
