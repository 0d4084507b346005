/*
 * An RxJava Action1 that binds a message and a group. On call, it casts the emitted value to
 * ImageSaver.Channel and passes all three to ChatSender.handleGroupMessageResult.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.util.ImageSaver.Channel;

import rx.functions.Action1;

final class GroupMessageResultAction implements Action1 {
    private final Message message;
    private final Group group;

    private GroupMessageResultAction(
            final Message message,
            final Group group
    ) {
        this.message = message;
        this.group = group;
    }

    public static Action1 create(
            final Message message,
            final Group group
    ) {
        return new GroupMessageResultAction(message, group);
    }

    @Override
    public void call(Object o) {
        // The Action1 is raw, so the type is checked only by this cast. A value of another type
        // throws ClassCastException, while null passes through as null.
        final Channel result = (Channel) o;
        ChatSender.handleGroupMessageResult(message, group, result);
    }
}
