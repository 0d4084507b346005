/*
 * Wraps one GameResultCoinDescResponse from the socket responses; the reference is stored as
 * given, never checked for null, and returned unchanged.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.GameResultCoinDescResponse;

public class GameResultCoinDescEvent {
    private final GameResultCoinDescResponse gameResultCoinDescResponse;

    public GameResultCoinDescEvent(GameResultCoinDescResponse gameResultCoinDescResponse) {
        this.gameResultCoinDescResponse = gameResultCoinDescResponse;
    }

    public GameResultCoinDescResponse getGameResultCoinDescResponse() {
        return gameResultCoinDescResponse;
    }
}
