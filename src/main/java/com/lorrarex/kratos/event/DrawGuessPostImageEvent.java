/*
 * Wraps one DrawGuessPostImageResponse from the socket responses; the constructor stores the
 * reference as given and the getter returns that same object, with no null check.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.DrawGuessPostImageResponse;

public class DrawGuessPostImageEvent {
    private final DrawGuessPostImageResponse drawGuessPostImageResponse;

    public DrawGuessPostImageEvent(DrawGuessPostImageResponse drawGuessPostImageResponse) {
        this.drawGuessPostImageResponse = drawGuessPostImageResponse;
    }

    public DrawGuessPostImageResponse getDrawGuessPostImageResponse() {
        return drawGuessPostImageResponse;
    }
}
