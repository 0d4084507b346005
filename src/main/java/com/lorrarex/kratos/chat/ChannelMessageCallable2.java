/*
 * Captures a Channel and a Message so that ChatSender.uploadMessage runs only when call is invoked
 * and not at creation; create is the factory to use.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.util.ImageSaver.Channel;

import java.util.concurrent.Callable;

final class ChannelMessageCallable2 implements Callable {
    private final Channel channel;
    private final Message message;

    private ChannelMessageCallable2(Channel channel, Message message) {
        this.channel = channel;
        this.message = message;
    }

    public static Callable create(Channel channel, Message message) {
        return new ChannelMessageCallable2(channel, message);
    }

    private static Callable newInstance(Channel channel, Message message) {
        return new ChannelMessageCallable2(channel, message);
    }

    @Override
    public Object call() {
        return ChatSender.uploadMessage(this.channel, this.message);
    }
}
