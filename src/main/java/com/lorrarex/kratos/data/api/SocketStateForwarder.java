/*
 * Singleton SocketStateListener that forwards every SocketState change to
 * DataClient.onSocketStateChanged; getInstance always returns the same object, so repeated
 * registrations pass an identical listener.
 */
package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.socket.SocketState;
import com.lorrarex.kratos.data.api.socket.SocketStateListener;

final class SocketStateForwarder implements SocketStateListener {
    private static final SocketStateForwarder INSTANCE = new SocketStateForwarder();

    private SocketStateForwarder() {
    }

    public static SocketStateListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onStateChanged(SocketState socketState) {
        DataClient.onSocketStateChanged(socketState);
    }
}
