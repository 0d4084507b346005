/*
 * One shared Runnable that calls DataClient.onSocketClosed each time it runs; it has no state, so
 * it can be posted repeatedly.
 */
package com.lorrarex.kratos.data.api;

final class SocketClosedRunnable implements Runnable {
    private static final SocketClosedRunnable INSTANCE = new SocketClosedRunnable();

    private SocketClosedRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DataClient.onSocketClosed();
    }
}
