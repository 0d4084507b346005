/*
 * Wraps one GameAutoPubCardResponse from the socket responses; the reference is stored once, never
 * checked for null, and returned unchanged.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.GameAutoPubCardResponse;

public class GameAutoPubCardEvent {
    private final GameAutoPubCardResponse gameAutoPubCardResponse;

    public GameAutoPubCardEvent(GameAutoPubCardResponse gameAutoPubCardResponse) {
        this.gameAutoPubCardResponse = gameAutoPubCardResponse;
    }

    public GameAutoPubCardResponse getGameAutoPubCardResponse() {
        return gameAutoPubCardResponse;
    }
}
