/*
 * Wraps one GameResultResponse, the same type the result and animation-end events carry, fixed at
 * construction.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;

public class GameEndEvent {
    private final GameResultResponse gameResultResponse;

    public GameEndEvent(GameResultResponse gameResultResponse) {
        this.gameResultResponse = gameResultResponse;
    }

    public GameResultResponse getGameResultResponse() {
        return gameResultResponse;
    }
}
