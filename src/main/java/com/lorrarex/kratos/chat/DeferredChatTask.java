/*
 * Shares one stateless Runnable that calls ChatSender.runDeferredTask each time it runs; get
 * always returns that same instance.
 */
package com.lorrarex.kratos.chat;

final class DeferredChatTask implements Runnable {
    private static final DeferredChatTask INSTANCE = new DeferredChatTask();

    private DeferredChatTask() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ChatSender.runDeferredTask();
    }
}
