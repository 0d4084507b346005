/*
 * Shares one stateless Runnable that calls ChatSender.runPendingTask each time it runs; get always
 * returns that same instance.
 */
package com.lorrarex.kratos.chat;

final class PendingChatTask implements Runnable {
    private static final PendingChatTask INSTANCE = new PendingChatTask();

    private PendingChatTask() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ChatSender.runPendingTask();
    }
}
