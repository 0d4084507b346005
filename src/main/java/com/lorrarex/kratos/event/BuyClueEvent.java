/*
 * Immutable event wrapping one buy-clue socket response, fixed at construction and returned
 * unchanged by its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.BuyClueResponse;

public class BuyClueEvent {

    private final BuyClueResponse buyClueResponse;

    public BuyClueEvent(BuyClueResponse buyClueResponse) {
        this.buyClueResponse = buyClueResponse;
    }

    public BuyClueResponse getBuyClueResponse() {
        return buyClueResponse;
    }
}
