/*
 * Carries one User in a final field, returned by getUser.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.User;

public class SendLiveThemeEvent {
    private final User user;

    public SendLiveThemeEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
