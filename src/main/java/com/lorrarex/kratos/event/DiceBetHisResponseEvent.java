/*
 * Immutable event holding one DiceBetHisResponse, fixed at construction and returned unchanged.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.DiceBetHisResponse;

public class DiceBetHisResponseEvent {

    private final DiceBetHisResponse diceBetHisResponse;

    public DiceBetHisResponseEvent(DiceBetHisResponse diceBetHisResponse) {
        this.diceBetHisResponse = diceBetHisResponse;
    }

    public DiceBetHisResponse getDiceBetHisResponse() {
        return diceBetHisResponse;
    }
}
