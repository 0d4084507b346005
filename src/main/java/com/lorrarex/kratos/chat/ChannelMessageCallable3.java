/*
 * Captures a Channel and a Message so that ChatSender.prepareGroupMessage runs only when call is
 * invoked, deferring the group variant of message preparation until the caller chooses.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.util.ImageSaver.Channel;

import java.util.concurrent.Callable;

final class ChannelMessageCallable3 implements Callable {
    private final Channel channel;
    private final Message message;

    private ChannelMessageCallable3(Channel channel, Message message) {
        this.channel = channel;
        this.message = message;
    }

    public static Callable create(Channel channel, Message message) {
        return new ChannelMessageCallable3(channel, message);
    }

    private static Callable newInstance(Channel channel, Message message) {
        return new ChannelMessageCallable3(channel, message);
    }

    @Override
    public Object call() {
        return ChatSender.prepareGroupMessage(this.channel, this.message);
    }
}
