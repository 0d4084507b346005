/*
 * rx Action1 bound to one Message. Each value it receives is cast to a String URL and passed,
 * together with that message, to StorageUtil.onAudioDownloaded. A value that is not a String fails
 * with ClassCastException.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.response.Message;

import rx.functions.Action1;

final class MessageAction implements Action1 {
    private final Message message;

    private MessageAction(Message message) {
        this.message = message;
    }

    public static Action1 create(Message message) {
        return new MessageAction(message);
    }

    private static Action1 createTask(Message message) {
        return new MessageAction(message);
    }

    @Override
    public void call(Object url) {
        StorageUtil.onAudioDownloaded(message, (String) url);
    }
}
