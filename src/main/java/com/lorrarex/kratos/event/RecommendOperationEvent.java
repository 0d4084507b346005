/*
 * Pairs a user id with one of three EventType values.
 */
package com.lorrarex.kratos.event;

public class RecommendOperationEvent {
    private final int userId;
    private final EventType eventType;

    public RecommendOperationEvent(int userId, EventType eventType) {
        this.userId = userId;
        this.eventType = eventType;
    }

    public int getUserId() {
        return userId;
    }

    public EventType getEventType() {
        return eventType;
    }

    /**
     * With DELETE_ALL a user id must still be passed, since the only constructor takes one.
     */
    public enum EventType {
        ADD, DELETE, DELETE_ALL
    }
}
