/*
 * Wraps a GameResultResponse, the same type carried by the game end and result events, so one
 * response object can pass through all three.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;

public class GameResultAnimationEndEvent {
    private final GameResultResponse gameResultResponse;

    public GameResultAnimationEndEvent(GameResultResponse gameResultResponse) {
        this.gameResultResponse = gameResultResponse;
    }

    public GameResultResponse getGameResultResponse() {
        return gameResultResponse;
    }
}
