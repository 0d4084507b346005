/*
 * A Runnable that keeps the int id given to create and passes it to
 * ChatSessionHelper.deleteUnsupportedSystemSessions when it runs, so the call can be queued for
 * later.
 */
package com.lorrarex.kratos.chat;

final class DeleteUnsupportedSystemSessionsTask implements Runnable {

    private final int id;

    public static Runnable create(int id) {
        return new DeleteUnsupportedSystemSessionsTask(id);
    }

    private DeleteUnsupportedSystemSessionsTask(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        ChatSessionHelper.deleteUnsupportedSystemSessions(id);
    }
}
