/*
 * Immutable holder that wraps a single add-assist socket response so it can be passed around as an
 * event object.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.AddAssistResponse;

public class AddAssistEvent {
    private final AddAssistResponse addAssistResponse;

    public AddAssistEvent(AddAssistResponse addAssistResponse) {
        this.addAssistResponse = addAssistResponse;
    }

    public AddAssistResponse getAddAssistResponse() {
        return addAssistResponse;
    }
}
