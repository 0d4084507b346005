/*
 * Defers UserMessageCallback.handleResult as a Runnable, capturing a Message, a type string and an
 * int position at creation, so the handler later receives those exact values.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class MessageIndexAction implements Runnable {
    private final Message message;
    private final String type;
    private final int position;

    private MessageIndexAction(Message message, String type, int position) {
        this.message = message;
        this.type = type;
        this.position = position;
    }

    /**
     * The position is a primitive copied at creation, while the Message is kept by reference, so
     * later changes to that object are still seen on run.
     */
    public static Runnable create(Message message, String type, int position) {
        return new MessageIndexAction(message, type, position);
    }

    private static Runnable newInstance(Message message, String type, int position) {
        return new MessageIndexAction(message, type, position);
    }

    @Override
    public void run() {
        UserMessageCallback.handleResult(this.message, this.type, this.position);
    }
}
