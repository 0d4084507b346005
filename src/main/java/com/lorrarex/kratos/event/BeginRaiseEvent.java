/*
 * Event wrapping one begin-raise socket response, set in the constructor and returned unchanged by
 * its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.BeginRaiseResponse;

public class BeginRaiseEvent {
    private BeginRaiseResponse response;

    public BeginRaiseEvent(BeginRaiseResponse response) {
        this.response = response;
    }

    public BeginRaiseResponse getResponse() {
        return response;
    }
}
