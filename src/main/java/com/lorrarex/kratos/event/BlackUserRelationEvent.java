/*
 * Immutable event that carries a single user id for a black-user relation update.
 */
package com.lorrarex.kratos.event;

public class BlackUserRelationEvent {
    private final int userId;

    public BlackUserRelationEvent(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
