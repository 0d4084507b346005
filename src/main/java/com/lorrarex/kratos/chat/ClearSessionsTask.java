/*
 * A shared Runnable with no state that GroupRealmWriter.runClearSessions hands to TaskRunner;
 * running it calls GroupRealmWriter.clearChatSessions.
 */
package com.lorrarex.kratos.chat;

final class ClearSessionsTask implements Runnable {

    private static final ClearSessionsTask INSTANCE = new ClearSessionsTask();

    public static Runnable getInstance() {
        return INSTANCE;
    }

    private ClearSessionsTask() {
    }

    @Override
    public void run() {
        GroupRealmWriter.clearChatSessions();
    }
}
