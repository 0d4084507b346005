/*
 * Stateless shared Runnable whose only action is DataClient.onSocketDisconnected, letting callers
 * post or schedule that handler without allocating a new object each time.
 */
package com.lorrarex.kratos.data.api;

final class SocketDisconnectedRunnable implements Runnable {
    private static final SocketDisconnectedRunnable INSTANCE = new SocketDisconnectedRunnable();

    private SocketDisconnectedRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DataClient.onSocketDisconnected();
    }
}
