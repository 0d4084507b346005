/*
 * A SuccessCallback that remembers a message and a group. On success, it casts the result to
 * String and forwards it as url to ChatSender.handleGroupStringResult.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Message;

final class GroupStringAction implements SuccessCallback {
    private final Message message;
    private final Group group;

    private GroupStringAction(
            final Message message,
            final Group group
    ) {
        this.message = message;
        this.group = group;
    }

    public static SuccessCallback create(
            final Message message,
            final Group group
    ) {
        return new GroupStringAction(message, group);
    }

    @Override
    public void onSuccess(Object o) {
        // A non-String result fails here with ClassCastException before ChatSender is reached, and
        // a null result is passed on as null.
        final String url = (String) o;
        ChatSender.handleGroupStringResult(message, group, url);
    }
}
