/*
 * Event carrying a BettingResponse from the socket API, set once at construction and exposed
 * read-only.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.BettingResponse;

public class UnBettingResponseEvent {


    private final BettingResponse bettingResponse;


    public UnBettingResponseEvent(BettingResponse bettingResponse) {
        this.bettingResponse = bettingResponse;
    }

    public BettingResponse getBettingResponse() {
        return bettingResponse;
    }
}
