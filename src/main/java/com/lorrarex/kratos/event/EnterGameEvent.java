/*
 * Wraps one EnterGameResponse, stored by reference at construction and returned unchanged, with no
 * null check.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.EnterGameResponse;

public class EnterGameEvent {
    private final EnterGameResponse enterGameResponse;

    public EnterGameEvent(EnterGameResponse enterGameResponse) {
        this.enterGameResponse = enterGameResponse;
    }

    public EnterGameResponse getEnterGameResponse() {
        return enterGameResponse;
    }
}
