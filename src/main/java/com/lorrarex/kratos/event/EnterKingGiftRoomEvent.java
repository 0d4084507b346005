/*
 * Carries what a reader needs about a target room and user: room id, cover, path, and the target's
 * numeric id, nickname and avatar. All six are final and set once, with only the id held as an
 * int.
 */
package com.lorrarex.kratos.event;

public class EnterKingGiftRoomEvent {
    private final String roomId;
    private final String roomCover;
    private final String roomPath;
    private final int toId;
    private final String toNick;
    private final String avatar;

    /**
     * Arguments map in order onto the six fields, so the int id comes fourth, between path and
     * nickname.
     */
    public EnterKingGiftRoomEvent(String roomId, String roomCover, String roomPath, int toId, String toNick, String avatar) {
        this.roomId = roomId;
        this.roomCover = roomCover;
        this.roomPath = roomPath;
        this.toId = toId;
        this.toNick = toNick;
        this.avatar = avatar;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public String getRoomPath() {
        return roomPath;
    }

    public int getToId() {
        return toId;
    }

    public String getToNick() {
        return toNick;
    }

    public String getAvatar() {
        return avatar;
    }
}
