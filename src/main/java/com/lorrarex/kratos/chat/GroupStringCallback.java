/*
 * On success, the value is cast to String and passed as imageName, together with the stored
 * message and group, to ChatSender.handleGroupString.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Message;

final class GroupStringCallback implements SuccessCallback {
    private final Message message;
    private final Group group;

    private GroupStringCallback(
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
        return new GroupStringCallback(message, group);
    }

    @Override
    public void onSuccess(Object o) {
        // This cast is the only type check, so a non-String result throws ClassCastException here.
        final String imageName = (String) o;
        ChatSender.handleGroupString(message, group, imageName);
    }
}
