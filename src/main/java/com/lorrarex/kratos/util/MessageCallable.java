/*
 * Callable bound to one Message. call runs StorageUtil.downloadAudioFile for that message and
 * returns the result, so the download runs wherever the caller schedules the Callable, for example
 * on a background executor.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.response.Message;

import java.util.concurrent.Callable;

final class MessageCallable implements Callable {
    private final Message message;

    private MessageCallable(Message message) {
        this.message = message;
    }

    public static Callable create(Message message) {
        return new MessageCallable(message);
    }

    private static Callable createTask(Message message) {
        return new MessageCallable(message);
    }

    @Override
    public Object call() {
        return StorageUtil.downloadAudioFile(message);
    }
}
