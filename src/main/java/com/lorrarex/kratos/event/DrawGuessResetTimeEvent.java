/*
 * Wraps one DrawGuessResetTimeResponse from the socket responses; the constructor stores the
 * reference as given and the getter returns that same object, with no null check.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.DrawGuessResetTimeResponse;

public class DrawGuessResetTimeEvent {
    private final DrawGuessResetTimeResponse drawGuessResetTimeResponse;

    public DrawGuessResetTimeEvent(DrawGuessResetTimeResponse drawGuessResetTimeResponse) {
        this.drawGuessResetTimeResponse = drawGuessResetTimeResponse;
    }

    public DrawGuessResetTimeResponse getDrawGuessResetTimeResponse() {
        return drawGuessResetTimeResponse;
    }
}
