package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.response.Message;

import rx.functions.Action1;

final class MessageAction implements c {
    private final Message message;

    private MessageAction(Message message) {
        this.message = message;
    }

    public static c create(Message message) {
        return new MessageAction(message);
    }

    private static c createTask(Message message) {
        return new MessageAction(message);
    }

    @Override
    public void call(Object url) {
        StorageUtil.access$3400(message, (String) url);
    }
}
