/*
 * Carries the int id of one user, fixed at construction.
 */
package com.lorrarex.kratos.event;

/**
 * 下麦 prepare 事件
 */

public class PreLeaveSeatUserEvent {
    private final int userId;

    public PreLeaveSeatUserEvent(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
