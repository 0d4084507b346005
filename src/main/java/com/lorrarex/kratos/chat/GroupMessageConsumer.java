/*
 * Adapts a Group into an annimon Stream Consumer, so that each item the consumer accepts is added
 * to that same group through ChatSender.addGroupMessage.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Message;

final class GroupMessageConsumer implements com.annimon.stream.function.Consumer {
    private final Group group;

    private GroupMessageConsumer(Group group) {
        this.group = group;
    }

    public static com.annimon.stream.function.Consumer create(Group group) {
        return new GroupMessageConsumer(group);
    }

    private static com.annimon.stream.function.Consumer newInstance(Group group) {
        return new GroupMessageConsumer(group);
    }

    @Override
    public void accept(Object item) {
        ChatSender.addGroupMessage(this.group, (Message)item);
    }
}
