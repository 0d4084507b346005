/*
 * Carries one String room id, fixed at construction through a final field.
 */
package com.lorrarex.kratos.event;

public class ShowBetHisPageEvent {

    private final String roomId;

    public ShowBetHisPageEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
