/*
 * Binds a Channel and an int index to an RxJava Action1 whose items go to
 * ChatSender.onMessageUploaded rather than onMessagePrepared; instances come from create.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.util.ImageSaver.Channel;

import rx.functions.Action1;

final class ChannelIndexConsumer2 implements Action1 {
    private final Channel channel;
    private final int index;

    private ChannelIndexConsumer2(Channel channel, int index) {
        this.channel = channel;
        this.index = index;
    }

    public static Action1 create(Channel channel, int index) {
        return new ChannelIndexConsumer2(channel, index);
    }

    private static Action1 newInstance(Channel channel, int index) {
        return new ChannelIndexConsumer2(channel, index);
    }

    @Override
    public void call(Object obj) {
        ChatSender.onMessageUploaded(this.channel, this.index, (Message)obj);
    }
}
