/*
 * Exposes one PacketListResponse in a public, non-final field that any holder may reassign.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.PacketListResponse;

public class PacketListEvent {
    public PacketListResponse response;

    public PacketListEvent(PacketListResponse response) {
        this.response = response;
    }
}
