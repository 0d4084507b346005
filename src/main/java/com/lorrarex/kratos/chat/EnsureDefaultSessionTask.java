/*
 * A shared Runnable with no state whose run calls ChatSessionHelper.ensureDefaultSession;
 * getInstance always returns the same object.
 */
package com.lorrarex.kratos.chat;

final class EnsureDefaultSessionTask implements Runnable {
    private static final EnsureDefaultSessionTask INSTANCE = new EnsureDefaultSessionTask();

    public static Runnable getInstance() {
        return INSTANCE;
    }

    private EnsureDefaultSessionTask() {
    }

    @Override
    public void run() {
        ChatSessionHelper.ensureDefaultSession();
    }
}
