/*
 * Carries a String room id and an isPlayer flag, both final and set only by the constructor, read
 * through getRoomId and isPlayer.
 */
package com.lorrarex.kratos.event;

public class TexasBetDialogDismissEvent {
    private final String roomId;
    private final boolean isPlayer;

    public TexasBetDialogDismissEvent(String roomId, boolean isPlayer) {
        this.roomId = roomId;
        this.isPlayer = isPlayer;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isPlayer() {
        return isPlayer;
    }
}
