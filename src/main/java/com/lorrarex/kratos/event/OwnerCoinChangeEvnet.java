/*
 * Wraps one OwnerCoinChangeResponse in a non-final field with no setter, so the reference given at
 * construction is the one always returned.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.OwnerCoinChangeResponse;

public class OwnerCoinChangeEvnet {
    private OwnerCoinChangeResponse ownerCoinChangeResponse;

    public OwnerCoinChangeEvnet(OwnerCoinChangeResponse ownerCoinChangeResponse) {
        this.ownerCoinChangeResponse = ownerCoinChangeResponse;
    }

    public OwnerCoinChangeResponse getOwnerCoinChangeResponse() {
        return ownerCoinChangeResponse;
    }
}
