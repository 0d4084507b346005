/*
 * Defers DataClient.setLocalAudioPath for a message, an audio id and a position string until
 * call() runs, so the work can be submitted to an executor or similar; whatever that method
 * returns or throws becomes the Callable's result.
 */
package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.response.Message;

import java.util.concurrent.Callable;

final class MessageCallable implements Callable {
    private final Message message;
    private final String audioId;
    /**
     * Held as a String, unlike the int positions used by the follow helpers in this package.
     */
    private final String position;

    private MessageCallable(Message message, String audioId, String position) {
        this.message = message;
        this.audioId = audioId;
        this.position = position;
    }

    public static Callable create(Message message, String audioId, String position) {
        return new MessageCallable(message, audioId, position);
    }

    private static Callable createPrivate(final Message message, final String audioId, final String position) {
        return new MessageCallable(message, audioId, position);
    }

    @Override
    public Object call() throws Exception {
        return DataClient.setLocalAudioPath(this.message, this.audioId, this.position);
    }
}
