package com.lorrarex.kratos.data.api;

/**
 * Stateless shared instance; running it only forwards to DataClient.onUserRefreshed.
 */
final class SocketFinishedRunnable implements Runnable {
    private static final SocketFinishedRunnable INSTANCE = new SocketFinishedRunnable();

    private SocketFinishedRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DataClient.onUserRefreshed();
    }
}
