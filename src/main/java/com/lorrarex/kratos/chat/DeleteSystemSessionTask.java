/*
 * A shared Runnable with no state whose run calls ChatSessionHelper.deleteSystemSession;
 * getInstance always returns the same object.
 */
package com.lorrarex.kratos.chat;

final class DeleteSystemSessionTask implements Runnable {
    private static final DeleteSystemSessionTask INSTANCE = new DeleteSystemSessionTask();

    public static Runnable getInstance() {
        return INSTANCE;
    }

    private DeleteSystemSessionTask() {
    }

    @Override
    public void run() {
        ChatSessionHelper.deleteSystemSession();
    }
}
