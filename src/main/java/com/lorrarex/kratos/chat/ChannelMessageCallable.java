/*
 * Wraps a Channel and a Message in a Callable, so ChatSender.prepareMessage runs only when call is
 * invoked and not at creation, and the caller chooses when and on which thread.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.util.ImageSaver.Channel;

import java.util.concurrent.Callable;

final class ChannelMessageCallable implements Callable {
    private final Channel channel;
    private final Message message;

    private ChannelMessageCallable(Channel channel, Message message) {
        this.channel = channel;
        this.message = message;
    }

    public static Callable create(Channel channel, Message message) {
        return new ChannelMessageCallable(channel, message);
    }

    private static Callable newInstance(Channel channel, Message message) {
        return new ChannelMessageCallable(channel, message);
    }

    @Override
    public Object call() {
        return ChatSender.prepareMessage(this.channel, this.message);
    }
}
