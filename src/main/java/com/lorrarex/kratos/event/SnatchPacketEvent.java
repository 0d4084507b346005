/*
 * Holds a SnatchResponse in a public field, read directly since there is no getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.SnatchResponse;

public class SnatchPacketEvent {
    public SnatchResponse response;

    public SnatchPacketEvent(SnatchResponse response) {
        this.response = response;
    }
}
