/*
 * A Runnable that keeps the int id given to create and passes it to
 * ChatSessionHelper.resetSystemSession when it runs.
 */
package com.lorrarex.kratos.chat;

final class ResetSystemSessionTask implements Runnable {
    private final int id;

    public static Runnable create(int id) {
        return new ResetSystemSessionTask(id);
    }

    private ResetSystemSessionTask(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        ChatSessionHelper.resetSystemSession(id);
    }
}
