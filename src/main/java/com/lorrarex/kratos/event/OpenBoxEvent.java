/*
 * Wraps one OpenBoxResponse; the field is not final but has no setter, so it stays as constructed.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;

public class OpenBoxEvent {
    private OpenBoxResponse boxResponse;
    public OpenBoxEvent(OpenBoxResponse boxResponse) {
        this.boxResponse=boxResponse;
    }

    public OpenBoxResponse getBoxResponse() {
        return boxResponse;
    }
}
