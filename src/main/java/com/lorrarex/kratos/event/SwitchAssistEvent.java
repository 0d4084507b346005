/*
 * Carries a RoomStatusResponse, stored in a field named assistResponse and returned by
 * getAssistResponse; no setter reassigns it.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.RoomStatusResponse;

public class SwitchAssistEvent {
    private RoomStatusResponse assistResponse;

    public SwitchAssistEvent(RoomStatusResponse assistResponse) {
        this.assistResponse = assistResponse;
    }

    public RoomStatusResponse getAssistResponse() {
        return assistResponse;
    }
}
