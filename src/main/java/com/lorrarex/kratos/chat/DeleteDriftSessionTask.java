/*
 * A Runnable with no state whose run calls ChatSessionHelper.deleteDriftSession, so that work can
 * be handed over as a task; its one instance is reused.
 */
package com.lorrarex.kratos.chat;

final class DeleteDriftSessionTask implements Runnable {
    private static final DeleteDriftSessionTask INSTANCE = new DeleteDriftSessionTask();

    public static Runnable getInstance() {
        return INSTANCE;
    }

    private DeleteDriftSessionTask() {
    }

    @Override
    public void run() {
        ChatSessionHelper.deleteDriftSession();
    }
}
