package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.User;

/**
 * Per-item consumer that adds each message for the captured user through
 * ChatSender.addUserMessage.
 */
final class UserMessageConsumer implements com.a.a.a.d {
    private final User user;

    private UserMessageConsumer(User user) {
        this.user = user;
    }

    public static com.a.a.a.d create(User user) {
        return new UserMessageConsumer(user);
    }

    private static com.a.a.a.d newInstance(User user) {
        return new UserMessageConsumer(user);
    }

    @Override
    public void accept(Object item) {
        // Every item must be a Message, or ClassCastException is thrown.
        ChatSender.addUserMessage(this.user, (Message)item);
    }
}
