/*
 * A Callable that holds a message and a BitmapCallback and, when called, returns whatever
 * ChatSender.processMessage returns for them.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.util.ImageSaver.BitmapCallback;

import java.util.concurrent.Callable;

final class MessageResultCallable implements Callable {
    private final Message message;
    private final BitmapCallback callback;

    private MessageResultCallable(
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
        return new MessageResultCallable(message, callback);
    }

    /**
     * No checked exceptions are declared, so only unchecked exceptions from processMessage escape
     * to whoever invokes call.
     */
    @Override
    public Object call() {
        return ChatSender.processMessage(message, callback);
    }
}
