/*
 * Immutable event naming a room by string id together with the game it should switch to, both
 * fixed at construction.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.Game;

public class ChangeGameEvent {
    private final String roomId;
    private final Game game;

    public ChangeGameEvent(String roomId, Game game) {
        this.roomId = roomId;
        this.game = game;
    }

    public String getRoomId() {
        return roomId;
    }

    public Game getGame() {
        return game;
    }
}
