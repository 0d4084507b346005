/*
 * Stateless shared Consumer for annimon streams. Each element must be a Message, which is cast and
 * passed to StorageUtil.downloadAudio.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.response.Message;

final class MessageConsumer implements com.annimon.stream.function.Consumer {
    private final static MessageConsumer INSTANCE = new MessageConsumer();

    private MessageConsumer() {
    }

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object t) {
        StorageUtil.downloadAudio((Message) t);
    }
}
