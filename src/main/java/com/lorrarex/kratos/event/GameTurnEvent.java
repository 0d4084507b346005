/*
 * Wraps one GameTurnResponse from the socket responses, set once and returned as the same
 * reference.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.GameTurnResponse;

public class GameTurnEvent {
    private final GameTurnResponse gameTurnResponse;

    public GameTurnEvent(GameTurnResponse gameTurnResponse) {
        this.gameTurnResponse = gameTurnResponse;
    }

    public GameTurnResponse getGameTurnResponse() {
        return gameTurnResponse;
    }
}
