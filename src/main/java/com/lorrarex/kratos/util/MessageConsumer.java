package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.response.Message;

final class MessageConsumer implements com.a.a.a.d {
    private final static MessageConsumer INSTANCE = new MessageConsumer();

    private MessageConsumer() {
    }

    public static com.a.a.a.d getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object t) {
        StorageUtil.access$3800((Message) t);
    }
}
