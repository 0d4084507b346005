/*
 * Carries the settings for a private live: invited user ids and invited group ids, each held as
 * one string, plus a password, all fixed at construction and returned unchanged.
 */
package com.lorrarex.kratos.event;

public class CreatePrivateLiveSettingEvent {

    private final String inviteUserIdString;
    private final String inviteGroupIdString;
    private final String password;

    public CreatePrivateLiveSettingEvent(String inviteUserIdString, String inviteGroupIdString, String password) {
        this.inviteUserIdString = inviteUserIdString;
        this.inviteGroupIdString = inviteGroupIdString;
        this.password = password;
    }

    public String getInviteGroupIdString() {
        return inviteGroupIdString;
    }

    public String getInviteUserIdString() {
        return inviteUserIdString;
    }

    public String getPassword() {
        return password;
    }
}
