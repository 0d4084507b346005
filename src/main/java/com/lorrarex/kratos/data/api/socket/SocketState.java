/*
 * Four states of a socket, with ordinals 0 to 3 in declaration order.
 */
package com.lorrarex.kratos.data.api.socket;

public enum SocketState {
    OPEN,
    CLOSE,
    USER_CLOSE,
    CONNECTING,
}
