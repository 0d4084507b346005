/*
 * Wraps one HoldMicResponse from the socket responses, stored at construction and returned as the
 * same reference.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.HoldMicResponse;

public class HoldMicEvent {
    private final HoldMicResponse holdMicResponse;

    public HoldMicEvent(HoldMicResponse holdMicResponse) {
        this.holdMicResponse = holdMicResponse;
    }

    public HoldMicResponse getHoldMicResponse() {
        return holdMicResponse;
    }
}
