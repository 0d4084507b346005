/*
 * Defers GroupMessageCallback.handleResult as a Runnable, capturing a Message, a type string and a
 * Group at creation, so the handler later receives exactly those references.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.Message;

final class MessageGroupAction implements Runnable {
    private final Message message;
    private final String type;
    private final Group group;

    private MessageGroupAction(Message message, String type, Group group) {
        this.message = message;
        this.type = type;
        this.group = group;
    }

    /**
     * Each call makes a new action; the references are stored as given, not copied, so changes
     * made later to a mutable Message or Group are seen when run executes.
     */
    public static Runnable create(Message message, String type, Group group) {
        return new MessageGroupAction(message, type, group);
    }

    private static Runnable newInstance(Message message, String type, Group group) {
        return new MessageGroupAction(message, type, group);
    }

    @Override
    public void run() {
        GroupMessageCallback.handleResult(this.message, this.type, this.group);
    }
}
