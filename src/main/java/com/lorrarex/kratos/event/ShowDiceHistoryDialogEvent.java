/*
 * Carries a visibility int, a room id and an owner game coin count; two constructors let callers
 * omit the count.
 */
package com.lorrarex.kratos.event;

public class ShowDiceHistoryDialogEvent {
    private final int visibility;
    private final String roomId;
    private int ownerGameCoinNum;

    public ShowDiceHistoryDialogEvent(int visibility, String roomId, int ownerGameCoinNum) {
        this.visibility = visibility;
        this.roomId = roomId;
        this.ownerGameCoinNum = ownerGameCoinNum;
    }

    /**
     * Omits the count, so ownerGameCoinNum stays at Java's default 0 and getOwnerGameCoinNum
     * returns 0.
     */
    public ShowDiceHistoryDialogEvent(int visibility, String roomId) {
        this.visibility = visibility;
        this.roomId = roomId;
    }

    public int getVisibility() {
        return visibility;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getOwnerGameCoinNum() {
        return ownerGameCoinNum;
    }
}
