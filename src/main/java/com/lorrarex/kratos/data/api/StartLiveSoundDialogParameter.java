/*
 * Serializable pair of a room id and an isPlayer flag. The constructor sets both, and setters can
 * replace either.
 */
package com.lorrarex.kratos.data.api;

import java.io.Serializable;

public class StartLiveSoundDialogParameter implements Serializable {
    /**
     * Fixed serialization id. Changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = -8179701643757865513L;
    private String roomId;
    private boolean isPlayer;

    public StartLiveSoundDialogParameter(String roomId, boolean isPlayer) {
        this.roomId = roomId;
        this.isPlayer = isPlayer;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isPlayer() {
        return isPlayer;
    }

    public void setPlayer(boolean player) {
        isPlayer = player;
    }
}
