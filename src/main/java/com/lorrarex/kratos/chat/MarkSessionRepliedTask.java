/*
 * A Runnable that keeps the int id given to create and passes it to
 * ChatSessionHelper.markSessionReplied when it runs.
 */
package com.lorrarex.kratos.chat;

final class MarkSessionRepliedTask implements Runnable {
    private final int id;

    public static Runnable create(int id) {
        return new MarkSessionRepliedTask(id);
    }

    private MarkSessionRepliedTask(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        ChatSessionHelper.markSessionReplied(id);
    }
}
