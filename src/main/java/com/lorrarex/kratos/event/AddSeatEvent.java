/*
 * Immutable holder wrapping one add-seat socket response, fixed at construction and returned
 * unchanged by its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.AddSeatResponse;

public class AddSeatEvent {
    private final AddSeatResponse addSeatResponse;

    public AddSeatEvent(AddSeatResponse addSeatResponse) {
        this.addSeatResponse = addSeatResponse;
    }

    public AddSeatResponse getAddSeatResponse() {
        return addSeatResponse;
    }
}
