// Stand-in for the old Tencent IM / QAL SDK (not served by any registry), used by the bundled
// com.tencent.imsdk pieces: counts the reconnections it is asked to handle.
package com.tencent.imcore;

public final class ReconnectHandler {
    private static final ReconnectHandler INSTANCE = new ReconnectHandler();

    private int reconnects;

    private ReconnectHandler() {
    }

    public static ReconnectHandler getInstance() {
        return INSTANCE;
    }

    public synchronized void handleReconnect() {
        reconnects++;
    }

    public synchronized int getReconnectCount() {
        return reconnects;
    }
}
