/*
 * Wraps one GameResultResponse, stored by reference at construction and returned unchanged through
 * its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;

public class GameResultEvent {
    private final GameResultResponse gameResultResponse;

    public GameResultEvent(GameResultResponse gameResultResponse) {
        this.gameResultResponse = gameResultResponse;
    }

    public GameResultResponse getGameResultResponse() {
        return gameResultResponse;
    }
}
