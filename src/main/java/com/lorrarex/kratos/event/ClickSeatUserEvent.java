/*
 * Wraps one SeatUser from the socket responses, fixed at construction and returned as the same
 * reference.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

public class ClickSeatUserEvent {
    private final SeatUser seatUser;

    public ClickSeatUserEvent(SeatUser seatUser) {
        this.seatUser = seatUser;
    }

    public SeatUser getSeatUser() {
        return seatUser;
    }
}
