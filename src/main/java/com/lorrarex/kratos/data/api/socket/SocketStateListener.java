/*
 * Callback interface whose single method receives one SocketState value.
 */
package com.lorrarex.kratos.data.api.socket;

public interface SocketStateListener {

    void onStateChanged(SocketState socketState);
}
