/*
 * Wraps one GameUserCallResponse from the socket responses, set once and returned as the same
 * reference.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.GameUserCallResponse;

public class GameCallEvent {
    private final GameUserCallResponse gameUserCallResponse;

    public GameCallEvent(GameUserCallResponse gameUserCallResponse) {
        this.gameUserCallResponse = gameUserCallResponse;
    }

    public GameUserCallResponse getGameUserCallResponse() {
        return gameUserCallResponse;
    }
}
