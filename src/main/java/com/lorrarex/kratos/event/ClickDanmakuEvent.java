/*
 * Holds a user id and an avatar URI string, both plain strings fixed at construction and returned
 * unchanged by the getters.
 */
package com.lorrarex.kratos.event;

public class ClickDanmakuEvent {
    private final String userId;
    private final String avatarUriString;

    public ClickDanmakuEvent(String userId, String avatarUriString) {
        this.userId = userId;
        this.avatarUriString = avatarUriString;
    }

    public String getUserId() {
        return userId;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }
}
