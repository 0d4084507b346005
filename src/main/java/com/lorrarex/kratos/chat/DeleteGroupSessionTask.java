/*
 * A Runnable that stores an int id from create and passes it to
 * ChatSessionHelper.deleteGroupSession when it runs.
 */
package com.lorrarex.kratos.chat;

final class DeleteGroupSessionTask implements Runnable {
    private final int id;

    public static Runnable create(int id) {
        return new DeleteGroupSessionTask(id);
    }

    private DeleteGroupSessionTask(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        ChatSessionHelper.deleteGroupSession(id);
    }
}
