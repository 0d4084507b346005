/*
 * Defers GroupUploadCallback.handleResult as a Runnable, capturing a Message, a type string and a
 * Group at creation, so the upload handler later receives exactly those references.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Message;

final class MessageGroupAction2 implements Runnable {
    private final Message message;
    private final String type;
    private final Group group;

    private MessageGroupAction2(Message message, String type, Group group) {
        this.message = message;
        this.type = type;
        this.group = group;
    }

    /**
     * References are stored as given, not copied, so changes made later to a mutable Message or
     * Group show up when run executes.
     */
    public static Runnable create(Message message, String type, Group group) {
        return new MessageGroupAction2(message, type, group);
    }

    private static Runnable newInstance(Message message, String type, Group group) {
        return new MessageGroupAction2(message, type, group);
    }

    @Override
    public void run() {
        GroupUploadCallback.handleResult(this.message, this.type, this.group);
    }
}
