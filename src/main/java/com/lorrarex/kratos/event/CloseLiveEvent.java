/*
 * Carries a single room id string, set once and never changed afterwards.
 */
package com.lorrarex.kratos.event;

public class CloseLiveEvent {

    private final String roomId;

    public CloseLiveEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
