/*
 * Immutable holder for one OwnerAccountResponse; no null check is made, so a null argument is
 * passed on and returned as null.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.OwnerAccountResponse;

public class OwnerAccountChangeEvent {
    private final OwnerAccountResponse ownerAccountResponse;

    public OwnerAccountChangeEvent(OwnerAccountResponse ownerAccountResponse) {
        this.ownerAccountResponse = ownerAccountResponse;
    }

    public OwnerAccountResponse getOwnerAccountResponse() {
        return ownerAccountResponse;
    }
}
