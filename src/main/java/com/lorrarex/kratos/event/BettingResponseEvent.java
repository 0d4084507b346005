/*
 * Immutable event wrapping one betting socket response, fixed at construction and handed back
 * unchanged to receivers through its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.BettingResponse;

public class BettingResponseEvent {

    private final BettingResponse bettingResponse;

    public BettingResponseEvent(BettingResponse bettingResponse) {
        this.bettingResponse = bettingResponse;
    }

    public BettingResponse getBettingResponse() {
        return bettingResponse;
    }
}
