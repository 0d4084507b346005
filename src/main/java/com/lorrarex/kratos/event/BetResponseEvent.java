/*
 * Immutable event wrapping one bet socket response, fixed at construction and returned unchanged
 * by its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.BetResponse;

public class BetResponseEvent {

    private final BetResponse betResponse;

    public BetResponseEvent(BetResponse betResponse) {
        this.betResponse = betResponse;
    }

    public BetResponse getBetResponse() {
        return betResponse;
    }
}
