/*
 * Carries one integer user id, fixed at construction and read through getUserId.
 */
package com.lorrarex.kratos.event;

public class DisableUserPubMessageEvent {
    private final int userId;

    public DisableUserPubMessageEvent(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
