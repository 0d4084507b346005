/*
 * Adapts a User into an annimon Stream Consumer, so that each item it accepts is added through
 * ChatSender.addUserMessage under that same user.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.User;

final class UserMessageConsumer implements com.annimon.stream.function.Consumer {
    private final User user;

    private UserMessageConsumer(User user) {
        this.user = user;
    }

    public static com.annimon.stream.function.Consumer create(User user) {
        return new UserMessageConsumer(user);
    }

    private static com.annimon.stream.function.Consumer newInstance(User user) {
        return new UserMessageConsumer(user);
    }

    @Override
    public void accept(Object item) {
        ChatSender.addUserMessage(this.user, (Message)item);
    }
}
