/*
 * Event carrying private-live settings as three strings: invited user ids, invited group ids and a
 * password. Each is stored exactly as given, with no parsing or checks.
 */
package com.lorrarex.kratos.event;

public class UpdatePrivateLiveSettingEvent {
    private final String inviteUserIdString;
    private final String inviteGroupIdString;
    private final String password;

    public UpdatePrivateLiveSettingEvent(String inviteUserIdString , String inviteGroupIdString , String password) {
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
