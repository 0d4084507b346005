/*
 * A Runnable queued by GroupRealmWriter.updatePendingCountAsync that keeps a group id and runs
 * updatePendingCount for it.
 */
package com.lorrarex.kratos.chat;

final class UpdatePendingCountTask implements Runnable {

    private final int gid;

    public static Runnable create(int gid) {
        return new UpdatePendingCountTask(gid);
    }

    private UpdatePendingCountTask(int gid) {
        this.gid = gid;
    }

    @Override
    public void run() {
        GroupRealmWriter.updatePendingCount(gid);
    }
}
