/*
 * A Callable that defers ChatSender.handleMessage for a message and a BitmapCallback. Whatever
 * that method returns becomes the result of call.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.util.ImageSaver.BitmapCallback;

import java.util.concurrent.Callable;

final class MessageHandleCallable implements Callable {
    private final Message message;
    private final BitmapCallback callback;

    private MessageHandleCallable(
            final Message message,
            final BitmapCallback callback
    ) {
        this.message = message;
        this.callback = callback;
    }

    public static Callable create(
            final Message message,
            final BitmapCallback callback
    ) {
        return new MessageHandleCallable(message, callback);
    }

    /**
     * call declares no checked exceptions, so only unchecked exceptions thrown by handleMessage
     * reach whoever invokes call.
     */
    @Override
    public Object call() {
        return ChatSender.handleMessage(message, callback);
    }
}
