/*
 * A Runnable that captures one Message when it is created and hands it to
 * ChatMessageDispatcher.dispatchSystemMessage when it runs, so dispatching a system message can be
 * queued. create returns a new task for each message.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.Message;

final class DispatchSystemMessageTask implements Runnable {

    private final Message message;

    public static Runnable create(Message message) {
        return new DispatchSystemMessageTask(message);
    }

    private DispatchSystemMessageTask(Message message) {
        this.message = message;
    }

    @Override
    public void run() {
        ChatMessageDispatcher.dispatchSystemMessage(message);
    }
}
