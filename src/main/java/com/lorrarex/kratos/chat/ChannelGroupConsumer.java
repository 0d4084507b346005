/*
 * Binds a Channel and a Group to an RxJava Action1, so that each item it receives reaches
 * ChatSender.onGroupMessagePrepared together with that pair; get instances through create.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.util.ImageSaver.Channel;

import rx.functions.Action1;

final class ChannelGroupConsumer implements Action1 {
    private final Channel channel;
    private final Group group;

    private ChannelGroupConsumer(Channel channel, Group group) {
        this.channel = channel;
        this.group = group;
    }

    public static Action1 create(Channel channel, Group group) {
        return new ChannelGroupConsumer(channel, group);
    }

    private static Action1 newInstance(Channel channel, Group group) {
        return new ChannelGroupConsumer(channel, group);
    }

    @Override
    public void call(Object obj) {
        ChatSender.onGroupMessagePrepared(this.channel, this.group, (Message)obj);
    }
}
