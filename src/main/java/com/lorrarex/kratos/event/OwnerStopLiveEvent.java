/*
 * Immutable wrapper that hands receivers the exact OwnerStopLiveResponse reference given to its
 * constructor, with no copy or null check.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.OwnerStopLiveResponse;

/**
 * 主播停播Event
 */

public class OwnerStopLiveEvent {
    private final OwnerStopLiveResponse ownerStopLiveResponse;

    public OwnerStopLiveEvent(OwnerStopLiveResponse ownerStopLiveResponse) {
        this.ownerStopLiveResponse = ownerStopLiveResponse;
    }

    public OwnerStopLiveResponse getOwnerStopLiveResponse() {
        return ownerStopLiveResponse;
    }
}
