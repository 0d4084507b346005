/*
 * Binds a Channel and an int index to an RxJava Action1, so that each item it receives reaches
 * ChatSender.onMessagePrepared with both values; instances come from create.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.util.ImageSaver.Channel;

import rx.functions.Action1;

final class ChannelIndexConsumer implements Action1 {
    private final Channel channel;
    private final int index;

    private ChannelIndexConsumer(Channel channel, int index) {
        this.channel = channel;
        this.index = index;
    }

    public static Action1 create(Channel channel, int index) {
        return new ChannelIndexConsumer(channel, index);
    }

    private static Action1 newInstance(Channel channel, int index) {
        return new ChannelIndexConsumer(channel, index);
    }

    @Override
    public void call(Object obj) {
        ChatSender.onMessagePrepared(this.channel, this.index, (Message)obj);
    }
}
