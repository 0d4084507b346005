/*
 * A shared Runnable with no state whose run calls ChatSessionHelper.deleteReplySession, so the
 * call can be handed over as a task.
 */
package com.lorrarex.kratos.chat;

final class DeleteReplySessionTask implements Runnable {
    private static final DeleteReplySessionTask INSTANCE = new DeleteReplySessionTask();

    public static Runnable getInstance() { return INSTANCE; }

    private DeleteReplySessionTask() { }

    @Override
    public void run() {
        ChatSessionHelper.deleteReplySession();
    }
}
