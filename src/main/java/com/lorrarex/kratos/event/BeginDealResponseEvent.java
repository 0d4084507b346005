/*
 * Immutable event carrying a begin-deal response as a raw string rather than a parsed response
 * object.
 */
package com.lorrarex.kratos.event;

public class BeginDealResponseEvent {

    private final String beginDealResponse;

    public BeginDealResponseEvent(String beginDealResponse) {
        this.beginDealResponse = beginDealResponse;
    }

    public String getBeginDealResponse() {
        return beginDealResponse;
    }
}
