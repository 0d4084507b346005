/*
 * Wraps one EnterRoomErrorResponse from the socket responses, stored at construction and returned
 * as the same reference.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.EnterRoomErrorResponse;

public class EnterRoomErrorEvent {
    private final EnterRoomErrorResponse enterRoomErrorResponse;

    public EnterRoomErrorEvent(EnterRoomErrorResponse enterRoomErrorResponse) {
        this.enterRoomErrorResponse = enterRoomErrorResponse;
    }

    public EnterRoomErrorResponse getEnterRoomErrorResponse() {
        return enterRoomErrorResponse;
    }
}
